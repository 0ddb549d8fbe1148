/*
 * Looks up MessageRCFragment's title bar and action bar by id when binding, failing if either is
 * absent, and sets both fields to null on unbind.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class MessageRCFragment_ViewBinding implements Unbinder {
  private MessageRCFragment target;

  public MessageRCFragment_ViewBinding(MessageRCFragment target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredView(source, R.id.messagerc_title_layout, "field 'titleLayout'");
    target.actionLayout = Utils.findRequiredView(source, R.id.messagerc_action_layout, "field 'actionLayout'");
  }

  @Override
  public void unbind() {
    MessageRCFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.actionLayout = null;
  }
}
