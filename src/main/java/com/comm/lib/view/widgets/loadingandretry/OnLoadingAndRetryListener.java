/*
 * Callbacks the manager calls once while it builds, handing over the retry and empty overlays to
 * wire; only retry handling must be implemented.
 */
package com.comm.lib.view.widgets.loadingandretry;

import android.view.View;

/** Wires the clicks of the retry view and of the empty view. */
public abstract class OnLoadingAndRetryListener {
    public abstract void setRetryEvent(View retryView);

    public void setEmptyEvent(View emptyView) {
    }
}
