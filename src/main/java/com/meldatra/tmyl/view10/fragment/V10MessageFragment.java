/*
 * Message screen built on MessageFragment, with a title bar fitted under the status bar and a page
 * list whose middle page depends on a per-user switch. getFragments supplies the pages and
 * getLayoutId supplies the layout. That layout must contain fl_title, because the binding requires
 * that view.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.SessionTag;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.view.fragment.message.MessageFragment;

import java.util.ArrayList;
import java.util.List;

public class V10MessageFragment extends MessageFragment {

  @BindView(R.id.fl_title)
  FrameLayout flTitle;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // ImmersionBar offsets flTitle by the status bar height and switches the status-bar icons to
    // dark.
    ImmersionBar.with(this)
        .titleBar(flTitle)
        .statusBarDarkFont(true)
        .init();
  }

  @Override
  protected List<Fragment> getFragments() {
    // Page order is fixed: RC page first, optional friend list second, voice last. With the switch
    // off there are two pages, and voice moves from index 2 to index 1.
    List<Fragment> fragmentList = new ArrayList<>();
    Fragment f = new V10MessageRCFragment();
    fragmentList.add(f);
    // 密友开关
    if (AppSessionManager.getInstance().getUserInfo().getSwitchConfig().isShowCloseFriendSessionTag()) {
      f = new V10MessageListFragment();
      // The list fragment receives SessionTag.FRIEND as a Serializable argument under the key
      // "tag".
      Bundle bundle = new Bundle();
      bundle.putSerializable("tag", SessionTag.FRIEND);
      f.setArguments(bundle);
      fragmentList.add(f);
    }
    f = new V10VoiceFragment();
    fragmentList.add(f);
    return fragmentList;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_v10message;
  }
}
