// Stand-in for BaseRecyclerViewAdapterHelper 3.x OnItemChildClickListener; written from the app's calls.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    /** view is the clicked child (one of addChildClickViewIds); position indexes the data. */
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
