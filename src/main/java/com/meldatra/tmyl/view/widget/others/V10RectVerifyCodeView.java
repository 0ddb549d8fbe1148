/*
 * A subclass of VerifyCodeView that adds nothing, so it inherits the six boxes and the overlaid
 * input unchanged.
 */
package com.meldatra.tmyl.view.widget.others;

import android.content.Context;
import android.util.AttributeSet;

/** The V10 code screen's code input. */
public class V10RectVerifyCodeView extends VerifyCodeView {
    public V10RectVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
