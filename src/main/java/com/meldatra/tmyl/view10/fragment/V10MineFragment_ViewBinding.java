/*
 * Binds V10MineFragment's profile, balance, wallet and menu views from a root view, and sends taps
 * on six of them to one handler. Each clickable view is looked up once, cast into its field, and
 * stored in a private field here. Each then gets a debouncing listener that calls onViewClicked
 * with the tapped view, so the fragment tells the taps apart by the view it receives. unbind nulls
 * all eighteen fragment fields and then removes those six listeners.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.others.BTextView;

import io.rong.callkit.view.RoundAngleImageView;

public class V10MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second call throws.
   */
  private V10MineFragment target;

  /**
   * Each of these six fields holds a tappable view, so unbind can detach its listener after the
   * fragment's own fields are nulled.
   */
  private View mineHeadView;

  private View mineUseridCopyView;

  private View mineEditInfoView;

  private View mineInvitefriendView;

  private View mineAmountView;

  private View mineWalletView;

  public V10MineFragment_ViewBinding(final V10MineFragment target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.topAuxLine = Utils.findRequiredView(source, R.id.top_aux_line, "field 'topAuxLine'");
    target.mineInfoAudit = Utils.findRequiredViewAsType(source, R.id.mine_info_audit, "field 'mineInfoAudit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onViewClicked'");
    // castView checks the class at runtime and throws an exception naming mineHead if the view at
    // mine_head is not a RoundAngleImageView.
    target.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", RoundAngleImageView.class);
    mineHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on. All six listeners call the same onViewClicked, so this
        // argument is the only thing that differs between them.
        target.onViewClicked(p0);
      }
    });
    target.mineNickname = Utils.findRequiredViewAsType(source, R.id.mine_nickname, "field 'mineNickname'", BTextView.class);
    target.mineUserid = Utils.findRequiredViewAsType(source, R.id.mine_userid, "field 'mineUserid'", TextView.class);
    target.mineAgeSex = Utils.findRequiredViewAsType(source, R.id.mine_age_sex, "field 'mineAgeSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_userid_copy, "field 'mineUseridCopy' and method 'onViewClicked'");
    target.mineUseridCopy = Utils.castView(view, R.id.mine_userid_copy, "field 'mineUseridCopy'", ImageView.class);
    mineUseridCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_edit_info, "field 'mineEditInfo' and method 'onViewClicked'");
    target.mineEditInfo = Utils.castView(view, R.id.mine_edit_info, "field 'mineEditInfo'", ImageView.class);
    mineEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceTip = Utils.findRequiredViewAsType(source, R.id.tv_balance_tip, "field 'tvBalanceTip'", BTextView.class);
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", BTextView.class);
    target.tvWalletTip = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tip, "field 'tvWalletTip'", BTextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'tvWalletAmount'", BTextView.class);
    // Although it is a TextView, mineInvitefriend gets the same listener as the image and layout
    // views. Its cast fails if mine_invitefriend holds another class.
    view = Utils.findRequiredView(source, R.id.mine_invitefriend, "field 'mineInvitefriend' and method 'onViewClicked'");
    target.mineInvitefriend = Utils.castView(view, R.id.mine_invitefriend, "field 'mineInvitefriend'", TextView.class);
    mineInvitefriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineMenuList = Utils.findRequiredViewAsType(source, R.id.mine_menu_list, "field 'mineMenuList'", RecyclerView.class);
    target.tvWalletTag = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tag, "field 'tvWalletTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_amount, "field 'mineAmount' and method 'onViewClicked'");
    target.mineAmount = Utils.castView(view, R.id.mine_amount, "field 'mineAmount'", ConstraintLayout.class);
    mineAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wallet, "field 'mineWallet' and method 'onViewClicked'");
    target.mineWallet = Utils.castView(view, R.id.mine_wallet, "field 'mineWallet'", ConstraintLayout.class);
    mineWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineCoinWallet = Utils.findRequiredViewAsType(source, R.id.mine_coin_wallet, "field 'mineCoinWallet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V10MineFragment target = this.target;
    // Fails fast when bindings were already cleared, rather than nulling fields on a missing
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topAuxLine = null;
    target.mineInfoAudit = null;
    target.mineHead = null;
    target.mineNickname = null;
    target.mineUserid = null;
    target.mineAgeSex = null;
    target.mineUseridCopy = null;
    target.mineEditInfo = null;
    target.tvBalanceTip = null;
    target.tvBalanceAmount = null;
    target.tvWalletTip = null;
    target.tvWalletAmount = null;
    target.mineInvitefriend = null;
    target.mineMenuList = null;
    target.tvWalletTag = null;
    target.mineAmount = null;
    target.mineWallet = null;
    target.mineCoinWallet = null;

    // Listeners are removed through the fields kept here, because target.mineHead and the others
    // are already null by now. Each anonymous listener references the fragment, so leaving one set
    // would keep the fragment reachable from its view.
    mineHeadView.setOnClickListener(null);
    mineHeadView = null;
    mineUseridCopyView.setOnClickListener(null);
    mineUseridCopyView = null;
    mineEditInfoView.setOnClickListener(null);
    mineEditInfoView = null;
    mineInvitefriendView.setOnClickListener(null);
    mineInvitefriendView = null;
    mineAmountView.setOnClickListener(null);
    mineAmountView = null;
    mineWalletView.setOnClickListener(null);
    mineWalletView = null;
  }
}
