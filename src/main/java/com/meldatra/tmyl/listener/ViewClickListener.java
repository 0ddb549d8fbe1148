/*
 * Abstract click listener that forwards each onClick, with the same view, to the subclass's
 * onViewClick.
 */
package com.meldatra.tmyl.listener;

import android.view.View;

/** A click listener whose subclasses implement onViewClick. */
public abstract class ViewClickListener implements View.OnClickListener {
    public abstract void onViewClick(View view);

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }
}
