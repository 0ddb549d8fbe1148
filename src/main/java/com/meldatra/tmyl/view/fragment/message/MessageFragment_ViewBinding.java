/*
 * Wires MessageFragment's tab strip and pager from the inflated view by id, and clears them again
 * on unbind. If a required view is missing or has the wrong type, construction fails.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.messageTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", SlidingTabLayout2.class);
    target.messageViewpager = Utils.findRequiredViewAsType(source, R.id.message_viewpager, "field 'messageViewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is gone.
    target.messageTab = null;
    target.messageViewpager = null;
  }
}
