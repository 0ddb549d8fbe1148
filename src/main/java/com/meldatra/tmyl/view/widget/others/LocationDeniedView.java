/*
 * Builds a vertical, centered layout in code, with a hint text above a button. The view attaches
 * no action to the button; the host supplies it through setOnRequestClickListener.
 */
package com.meldatra.tmyl.view.widget.others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldatra.tmyl.R;

/** Shown instead of a list when the location permission was refused: a hint and a request button. */
public class LocationDeniedView extends LinearLayout {
    /**
     * Kept as a field so a listener can be attached after construction.
     */
    private final Button requestButton;

    public LocationDeniedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView hint = new TextView(context);
        hint.setText(R.string.location_denied_hint);
        hint.setGravity(Gravity.CENTER);
        addView(hint);
        requestButton = new Button(context);
        requestButton.setText(R.string.location_denied_request);
        addView(requestButton);
    }

    /**
     * A new listener replaces the previous one, and passing null leaves the button with no click
     * action.
     */
    public void setOnRequestClickListener(OnClickListener listener) {
        requestButton.setOnClickListener(listener);
    }
}
