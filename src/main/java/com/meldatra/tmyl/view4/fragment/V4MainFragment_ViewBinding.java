/*
 * Fills V4MainFragment's protected view fields from the inflated layout and clears them on unbind.
 * The constructor looks each id up in source and fails at once if a view is missing or has the
 * wrong type. unbind can run only once.
 */
package com.meldatra.tmyl.view4.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/**
 * Binds V4MainFragment's tab buttons and the rows that hold the home and room buttons. Subclasses
 * without their own binding (V10MainFragment) are bound through this one.
 */
public class V4MainFragment_ViewBinding implements Unbinder {
  /**
   * Keeps the fragment until unbind, which also marks the binding as used up.
   */
  private V4MainFragment target;

  public V4MainFragment_ViewBinding(V4MainFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is absent or the view has another
    // type, so the layout must contain all seven ids.
    target.mainTabHome = Utils.findRequiredViewAsType(source, R.id.main_tab_home, "field 'mainTabHome'", RadioButton.class);
    target.mainTabRoom = Utils.findRequiredViewAsType(source, R.id.main_tab_room, "field 'mainTabRoom'", RadioButton.class);
    target.mainTabMoment = Utils.findRequiredViewAsType(source, R.id.main_tab_moment, "field 'mainTabMoment'", RadioButton.class);
    target.mainTabMsg = Utils.findRequiredViewAsType(source, R.id.main_tab_msg, "field 'mainTabMsg'", RadioButton.class);
    target.mainTabMine = Utils.findRequiredViewAsType(source, R.id.main_tab_mine, "field 'mainTabMine'", RadioButton.class);
    target.mainTabHomeLl = Utils.findRequiredViewAsType(source, R.id.main_tab_home_ll, "field 'mainTabHomeLl'", LinearLayout.class);
    target.mainTabRoomLl = Utils.findRequiredViewAsType(source, R.id.main_tab_room_ll, "field 'mainTabRoomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V4MainFragment target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after its view is destroyed.
    target.mainTabHome = null;
    target.mainTabRoom = null;
    target.mainTabMoment = null;
    target.mainTabMsg = null;
    target.mainTabMine = null;
    target.mainTabHomeLl = null;
    target.mainTabRoomLl = null;
  }
}
