/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by id when constructed with the
 * root view, and clears them in unbind. Each lookup is required, so a layout missing either id
 * fails at bind time rather than at first use.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class V10PMomentFragment_ViewBinding implements Unbinder {
    private V10PMomentFragment target;

    public V10PMomentFragment_ViewBinding(V10PMomentFragment target, View source) {
        this.target = target;
        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
        target.refreshData = Utils.findRequiredViewAsType(source, R.id.refresh_data, "field 'refreshData'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        V10PMomentFragment target = this.target;
        // unbind can run only once; a second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcvData = null;
        target.refreshData = null;
    }
}
