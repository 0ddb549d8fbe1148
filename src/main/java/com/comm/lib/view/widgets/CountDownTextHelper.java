/*
 * Disables a TextView and runs a CountDownTimer that writes the remaining seconds through the
 * format string on each tick; at the end it re-enables the view and calls the optional listener.
 * Each start() creates a new timer and keeps no reference to it.
 */
package com.comm.lib.view.widgets;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts down on a TextView ("format" gets the seconds left), disabled until it ends. */
public class CountDownTextHelper {
    public interface OnFinishListener {
        void onFinish();
    }

    private final TextView view;
    private final long totalSeconds;
    private final long intervalSeconds;
    private final String format;
    private OnFinishListener onFinishListener;

    public CountDownTextHelper(TextView view, long totalSeconds, long intervalSeconds, String format) {
        this.view = view;
        this.totalSeconds = totalSeconds;
        this.intervalSeconds = intervalSeconds;
        this.format = format;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void start() {
        view.setEnabled(false);
        // Seconds become the milliseconds CountDownTimer expects; call start() on a thread with a
        // Looper, normally the main thread, since the timer posts its ticks there.
        new CountDownTimer(totalSeconds * 1000, intervalSeconds * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the first tick shows the full count: 59,001 ms left gives 60,000 /
                // 1000 = 60, exactly 59,000 gives 59,999 / 1000 = 59. The format must take one
                // long argument, such as "%ds".
                view.setText(String.format(format, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        }.start();
    }
}
