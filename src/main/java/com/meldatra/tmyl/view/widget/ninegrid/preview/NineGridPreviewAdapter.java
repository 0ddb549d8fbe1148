/*
 * Pairs a Context with a picture list. NineGridView reads the list to build its cells and calls
 * onImageItemClick on a tap, which opens ImagePreviewActivity at that index. The list is held by
 * reference.
 */
package com.meldatra.tmyl.view.widget.ninegrid.preview;

import android.content.Context;

import com.meldatra.tmyl.view.widget.ninegrid.NineGridImageInfo;

import java.io.Serializable;
import java.util.List;

/** A nine-grid's pictures; a tap opens them in ImagePreviewActivity at the tapped one. */
public class NineGridPreviewAdapter {
    private final Context context;
    private final List<NineGridImageInfo> imageInfo;

    public NineGridPreviewAdapter(Context context, List<NineGridImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<NineGridImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        // The cast requires the list to be a Serializable implementation such as ArrayList; any
        // other list type throws ClassCastException here.
        ImagePreviewActivity.start(context, index, (Serializable) imageInfo);
    }
}
