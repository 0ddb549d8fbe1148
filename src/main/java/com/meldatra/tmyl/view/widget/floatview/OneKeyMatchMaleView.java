/*
 * A bare View subclass with only the XML-inflation constructor, so it can be declared in a layout
 * and shown or hidden by its host.
 */
package com.meldatra.tmyl.view.widget.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The recommend tab's one-key-match float: a plain view (the match itself is not part of this app). */
public class OneKeyMatchMaleView extends View {
    public OneKeyMatchMaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
