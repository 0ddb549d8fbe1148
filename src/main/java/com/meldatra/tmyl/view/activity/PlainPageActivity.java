/*
 * Builds its whole view in code, without a layout file: a scroll view around a vertical column
 * with a centred title and a text that lists the intent's data URL and every extra as key: value
 * lines. Subclasses add nothing to onCreate, so they show this same page under their own class
 * name unless a title extra is given.
 */
package com.meldatra.tmyl.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The plainest screen: its title (extra "title" or the class's simple name) and what it was
 * started with (extras, data URL). Screens the app only starts extend it.
 */
public class PlainPageActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            // Falls back to the runtime class, so a SearchActivity started without a title shows
            // SearchActivity.
            title = getClass().getSimpleName();
        }
        setTitle(title);
        StringBuilder body = new StringBuilder();
        if (getIntent().getData() != null) {
            // The data URL, when present, comes first, before the extras.
            body.append("url: ").append(getIntent().getData()).append('\n');
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Each value is appended through its string form, so a null value prints as null.
                // The title extra is listed here too.
                body.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        // This is 16 dp in pixels, truncated: at density 2.0 it is 32 px, and at 1.5 it is 24 px.
        // It is used on every side and as the gap above the body.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView bodyView = new TextView(this);
        bodyView.setText(body);
        bodyView.setPadding(0, pad, 0, 0);
        layout.addView(titleView);
        layout.addView(bodyView);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(layout);
        setContentView(scroll);
    }
}
