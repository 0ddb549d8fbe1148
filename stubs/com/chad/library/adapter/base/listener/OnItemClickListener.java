// Stand-in for BaseRecyclerViewAdapterHelper 3.x OnItemClickListener; written from the app's calls.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** position indexes the adapter's data (header rows not counted). */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
