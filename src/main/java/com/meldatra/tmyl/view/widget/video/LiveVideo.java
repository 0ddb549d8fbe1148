/*
 * Wraps an inflated layout that holds a background container and a texture view for live playback.
 * All three constructors run initView, so the child lookups are ready whichever constructor the
 * inflater or code uses. Callers fetch the texture view to hand to a player and call release when
 * they are done with it.
 */
package com.meldatra.tmyl.view.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.meldatra.tmyl.R;

public class LiveVideo extends FrameLayout {

    private FrameLayout liveContainer;
    private AdvanceTextureView textureView;

    public LiveVideo(Context context) {
        super(context);
        initView(context);
    }

    public LiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With this view as the root, the layout is attached to this frame, so the lookups below
        // search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.video_layout_live, this);
        liveContainer= view.findViewById(R.id.video_live_fl);
        textureView= view.findViewById(R.id.video_live_textureview);
    }


    /**
     * Only the container's background changes; resId must name a drawable or color resource.
     */
    public void setLiveVideoBackGround(int resId) {
        liveContainer.setBackgroundResource(resId);
    }

    public AdvanceTextureView getTextureView() {
        return textureView;
    }

    /**
     * A second call does nothing. After the first call, getTextureView returns null.
     */
    public void release() {
        //释放 TextureView 的 Surface
        if (textureView!=null){
            // The surface is released before the field is cleared, because once the reference is
            // dropped this class can no longer reach the view.
            textureView.releaseSurface();
            textureView=null;
        }
    }
}
