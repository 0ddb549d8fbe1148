/*
 * Wires V10RecommendFragment's views and click handlers with ButterKnife. The constructor looks up
 * each required view in source and assigns it to the fragment's fields. Search, receive and close
 * also get debounced click listeners that all route to onViewClicked. unbind reverses this once:
 * it nulls the fields and detaches the listeners.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.floatview.OneKeyMatchMaleView;

public class V10RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private V10RecommendFragment target;

  /**
   * The raw clickable views are kept separately so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewSearch;

  private View viewBindPhoneReceive;

  private View viewBindPhoneClose;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw, so
   * a layout change must keep these ids and types in step with the fields.
   */
  public V10RecommendFragment_ViewBinding(final V10RecommendFragment target, View source) {
    this.target = target;

    target.shortId = Utils.findRequiredViewAsType(source, R.id.short_id, "field 'shortId'", TextView.class);
    View view;
    // Found as a plain View first, then cast, because the uncast view is also stored for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
    target.recommendRefresh = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
    target.bindPhoneIcon = Utils.findRequiredViewAsType(source, R.id.bind_phone_icon, "field 'bindPhoneIcon'", ImageView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", TextView.class);
    target.bindPhoneShengyushijain = Utils.findRequiredViewAsType(source, R.id.bind_phone_shengyushijain, "field 'bindPhoneShengyushijain'", TextView.class);
    // Receive and close share onViewClicked with search, so the fragment must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.bind_phone_receive, "field 'bindPhoneReceive' and method 'onViewClicked'");
    target.bindPhoneReceive = Utils.castView(view, R.id.bind_phone_receive, "field 'bindPhoneReceive'", TextView.class);
    viewBindPhoneReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_close, "field 'bindPhoneClose' and method 'onViewClicked'");
    target.bindPhoneClose = Utils.castView(view, R.id.bind_phone_close, "field 'bindPhoneClose'", ImageView.class);
    viewBindPhoneClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.matchView = Utils.findRequiredViewAsType(source, R.id.match_view, "field 'matchView'", OneKeyMatchMaleView.class);
    target.mainBindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'mainBindPhone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the fields below can still be cleared.
    V10RecommendFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortId = null;
    target.search = null;
    target.flTitle = null;
    target.recommendRecyclerview = null;
    target.recommendRefresh = null;
    target.bindPhoneIcon = null;
    target.member = null;
    target.bindPhoneShengyushijain = null;
    target.bindPhoneReceive = null;
    target.bindPhoneClose = null;
    target.matchView = null;
    target.mainBindPhone = null;

    // Detaching listeners stops late clicks from reaching a fragment whose view fields are already
    // null.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBindPhoneReceive.setOnClickListener(null);
    viewBindPhoneReceive = null;
    viewBindPhoneClose.setOnClickListener(null);
    viewBindPhoneClose = null;
  }
}
