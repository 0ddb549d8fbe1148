package com.meldatra.tmyl.view.widget.others;

import android.content.Context;
import android.util.AttributeSet;

import com.meldatra.tmyl.R;

/** V10 skin of the code input: square boxes. */
public class V10RectVerifyCodeView extends VerifyCodeView {
    public V10RectVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int boxBackground() {
        return R.drawable.bg_login_code_box_rect;
    }
}
