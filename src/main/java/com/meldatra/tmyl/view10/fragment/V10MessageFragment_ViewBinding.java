/*
 * Extends the MessageFragment binding with flTitle. The parent constructor binds the inherited
 * fields first and then this class adds its own. unbind clears flTitle before handing off to the
 * parent.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.message.MessageFragment_ViewBinding;

public class V10MessageFragment_ViewBinding extends MessageFragment_ViewBinding {
  /**
   * Separate from the parent's reference. Nulling it here makes a repeated unbind throw before
   * super.unbind runs.
   */
  private V10MessageFragment target;

  public V10MessageFragment_ViewBinding(V10MessageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    V10MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;

    // Runs last, so the parent clears its fields and listeners after this subclass's field is
    // already gone.
    super.unbind();
  }
}
