/*
 * Binds call record rows for the v10 layout, replacing VoiceAdapter's convert while keeping its
 * constructor and layout id. Each row shows the other user's avatar with 10dp rounded corners,
 * their nickname, a time line and an icon telling voice calls from video calls.
 */
package com.meldatra.tmyl.view10.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.DensityUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.adapter.VoiceAdapter;

public class V10VoiceAdapter extends VoiceAdapter {

    public V10VoiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioRecordVO item) {
        ImageView headView = helper.getView(R.id.item_voice_head);
        ImageLoader.loadRounded(item.getUser().getAvatar(), DensityUtils.dp2px(getContext(), 10.0F), headView);
        helper.setText(R.id.item_voice_nickname, item.getUser().getNickname());
        // With a description the line joins chat time, description and time with a separator,
        // three parts; an empty or null description drops the middle part and leaves two.
        helper.setText(R.id.item_voice_timedur,
                !TextUtils.isEmpty(item.getDesc()) ? String.format("%s 丨 %s 丨 %s", item.getChatTime(), item.getDesc(), item.getTime()) :
                        String.format("%s 丨 %s", item.getChatTime(), item.getTime()));
        // Any call type other than VOICE_CALL, null included, gets the video icon.
        helper.setImageResource(R.id.item_voice_call,
                item.getCallType() == CallType.VOICE_CALL ? R.drawable.chat_voice_img_v10 : R.drawable.chat_video_img_v10);
    }
}
