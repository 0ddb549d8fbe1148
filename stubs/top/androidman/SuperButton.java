// Stand-in for top.androidman SuperButton: a TextView drawn on a pill-shaped solid background;
// written from the app's calls (setText, setNormalColor, plus what TextView gives).
package top.androidman;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SuperButton extends TextView {
    private final GradientDrawable background = new GradientDrawable();

    public SuperButton(Context context) {
        this(context, null);
    }

    /**
     * Only TextView reads attrs here, while the library's SuperButton also reads its own color and
     * corner attributes.
     */
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        background.setCornerRadius(1000f);
        background.setColor(Color.TRANSPARENT);
        if (getBackground() == null) {
            setBackground(background);
        }
    }

    /** Fills the button with color (the layout's own background, if any, is replaced). */
    public void setNormalColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
