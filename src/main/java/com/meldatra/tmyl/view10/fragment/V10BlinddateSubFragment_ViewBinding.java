/*
 * Binds the fragment's RecyclerView and refresh layout fields from the inflated view;
 * findRequiredViewAsType fails when an id is missing or has the wrong type. unbind clears those
 * fields and the target, so the fragment keeps no view references once its view is gone.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V10BlinddateSubFragment_ViewBinding implements Unbinder {
    private V10BlinddateSubFragment target;

    public V10BlinddateSubFragment_ViewBinding(V10BlinddateSubFragment target, View source) {
        this.target = target;

        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
        target.refreshData = Utils.findRequiredViewAsType(source, R.id.refresh_data, "field 'refreshData'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        V10BlinddateSubFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvData = null;
        target.refreshData = null;
    }
}
