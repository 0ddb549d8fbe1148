/*
 * Connects V10LiveFragment's fields to views found under a root view, routes taps on the
 * blinddate_btn view to the fragment, and undoes both in unbind. The constructor looks up each
 * required view by id and assigns it to the fragment. unbind clears those fields and the one click
 * listener, and it may run only once per binding.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.others.BTextView;
import com.youth.banner.Banner;

public class V10LiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private V10LiveFragment target;

  /**
   * Kept apart from target.blinddateBtn so unbind can still remove the click listener after the
   * fragment's fields have been nulled.
   */
  private View blinddateBtnView;

  public V10LiveFragment_ViewBinding(final V10LiveFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BTextView.class);
    target.shortId = Utils.findRequiredViewAsType(source, R.id.short_id, "field 'shortId'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. The description names both uses, so
    // a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.blinddate_btn, "field 'blinddateBtn' and method 'onViewClicked'");
    target.blinddateBtn = Utils.castView(view, R.id.blinddate_btn, "field 'blinddateBtn'", BTextView.class);
    blinddateBtnView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the re-enable it posts after
    // each handled tap, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.liveTablelayout = Utils.findRequiredViewAsType(source, R.id.live_tablelayout, "field 'liveTablelayout'", SlidingTabLayout2.class);
    target.liveViewpager = Utils.findRequiredViewAsType(source, R.id.live_viewpager, "field 'liveViewpager'", ViewPager2.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V10LiveFragment target = this.target;
    // Fails fast on a repeated call instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.shortId = null;
    target.blinddateBtn = null;
    target.flTitle = null;
    target.banner = null;
    target.liveTablelayout = null;
    target.liveViewpager = null;
    target.llContent = null;

    // Detaches the anonymous listener, which references the fragment, so the view no longer keeps
    // the fragment reachable.
    blinddateBtnView.setOnClickListener(null);
    blinddateBtnView = null;
  }
}
