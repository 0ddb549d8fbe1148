/*
 * Wraps a content view in a new FrameLayout, stacks three full-size overlays on it (spinner, retry
 * text, empty text) and toggles visibility so exactly one of the four shows. generate resolves the
 * target to a view; the private constructor rewires the hierarchy, hands the retry and empty
 * overlays to the listener, and starts on the content. Calling generate twice on one view nests a
 * second frame inside the first.
 */
package com.comm.lib.view.widgets.loadingandretry;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Puts a content view (an activity's content, or any view in a layout) in a frame that shows
 * either the content, a loading spinner, a retry text or an empty text.
 */
public class LoadingAndRetryManager {
    private final View content;
    private final View loadingView;
    private final View retryView;
    private final View emptyView;

    private LoadingAndRetryManager(View content, OnLoadingAndRetryListener listener) {
        this.content = content;
        // The frame takes the content's place at the same index and with the content's own layout
        // params, so the parent lays it out where the content was: content at index 2 with weight
        // 1 becomes a frame at index 2 with weight 1.
        ViewGroup parent = (ViewGroup) content.getParent();
        FrameLayout frame = new FrameLayout(content.getContext());
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(frame, index, lp);
        }
        // The content fills the frame; overlays are added after it, so they draw above it.
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(content.getContext());
        loadingView = wrapCentered(frame, progress);
        retryView = wrapCentered(frame, text(frame, "加载失败，点击重试"));
        emptyView = wrapCentered(frame, text(frame, "暂无数据"));
        // The listener receives the clickable boxes, not the inner ProgressBar or TextView, so a
        // click listener covers the whole overlay area.
        if (listener != null) {
            listener.setRetryEvent(retryView);
            listener.setEmptyEvent(emptyView);
        }
        showContent();
    }

    /** target: an Activity (its content view) or a View. */
    public static LoadingAndRetryManager generate(Object target, OnLoadingAndRetryListener listener) {
        View content;
        if (target instanceof Activity) {
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            // Wraps the first child of android.R.id.content, the root of the layout set by
            // setContentView, so this form must run after setContentView.
            content = root.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
        } else {
            throw new IllegalArgumentException("Activity or View expected: " + target);
        }
        return new LoadingAndRetryManager(content, listener);
    }

    private static TextView text(ViewGroup frame, String text) {
        TextView view = new TextView(frame.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static View wrapCentered(FrameLayout frame, View child) {
        FrameLayout box = new FrameLayout(frame.getContext());
        // Clickable, so a visible overlay consumes taps on its whole area.
        box.setClickable(true);
        box.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return box;
    }

    private void show(View shown) {
        for (View view : new View[]{content, loadingView, retryView, emptyView}) {
            // GONE rather than INVISIBLE, so hidden layers take no layout space; the constructor's
            // showContent hides all three overlays at the start.
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showRetry() {
        show(retryView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showContent() {
        show(content);
    }
}
