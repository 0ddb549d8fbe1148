/*
 * Attaches V4LoginActivity's two login buttons to its onViewClicked method through ButterKnife. No
 * view fields are bound, only click listeners. unbind removes the listeners once.
 */
package com.meldatra.tmyl.view4.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V4LoginActivity_ViewBinding implements Unbinder {
  private V4LoginActivity target;

  private View viewLoginRegister;

  private View viewLoginPhone;

  public V4LoginActivity_ViewBinding(final V4LoginActivity target, View source) {
    this.target = target;

    View view;
    // Both buttons are required, and both route to the same handler, which checks the id.
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onViewClicked'");
    viewLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone, "method 'onViewClicked'");
    viewLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLoginRegister.setOnClickListener(null);
    viewLoginRegister = null;
    viewLoginPhone.setOnClickListener(null);
    viewLoginPhone = null;
  }
}
