/*
 * A text view that forces bold onto whatever typeface the XML attributes chose, because the style
 * is applied after the super constructor has read them.
 */
package com.meldatra.tmyl.view.widget.others;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView drawn in bold. */
public class BTextView extends AppCompatTextView {

    public BTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
