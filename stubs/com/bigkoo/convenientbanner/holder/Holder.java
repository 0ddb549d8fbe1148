// Stand-in for ConvenientBanner's Holder: the view holder of one banner page; written from the
// app's calls (a subclass built from the page view, filled by updateUI).
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        // initView has an empty default body here; ConvenientBanner's Holder declares it abstract.
        initView(itemView);
    }

    /** Hook to find the page's child views; runs from the constructor. */
    protected void initView(View itemView) {
    }

    public abstract void updateUI(T data);
}
