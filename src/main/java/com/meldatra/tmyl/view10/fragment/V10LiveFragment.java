/*
 * Room page shell: it asks LivePresenter for the room tab map, builds one V10BlinddateSubFragment
 * per entry and shows them in a ViewPager2 with a sliding tab strip and swiping turned off. The
 * tab load starts in lazyInit and again from the retry and empty views, with loadingHelper
 * covering the content area meanwhile. Each onVisible refreshes the create or apply button and
 * asks the presenter to refresh state. RxBus refresh events reach the current child page by
 * calling its onVisible.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.response.RoomTopResponse;
import com.meldatra.tmyl.bean.rxbus.LivePageRefreshEvent;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.contract.LiveContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.manager.CustomerServiceHelper;
import com.meldatra.tmyl.manager.SessionManager;
import com.meldatra.tmyl.presenter.LivePresenter;
import com.meldatra.tmyl.view.adapter.FragmentPageAdapter;
import com.meldatra.tmyl.view.widget.others.BTextView;
import com.weikaiyun.fragmentation.SupportFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V10LiveFragment extends BaseMvpFragment implements LiveContract.IView {


    /**
     * Child pages in tab order, rebuilt by setupTabs; the event handler indexes it by the pager's
     * current item, so it must match the adapter's pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.live_tablelayout)
    SlidingTabLayout2 liveTablelayout;
    @BindView(R.id.live_viewpager)
    ViewPager2 liveViewpager;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.title)
    BTextView title;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.short_id)
    TextView shortId;
    @BindView(R.id.blinddate_btn)
    BTextView blinddateBtn;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Built anew each time the tabs load.
     */
    private FragmentPageAdapter pagerAdapter;
    private LoadingAndRetryManager loadingHelper;


    @OnClick({R.id.blinddate_btn})
    public void onViewClicked() {
        openLiveOrRecruit();
    }

    @Override
    protected BasePresenter initPresenter() {
        return  createPresenter();
    }

    protected LivePresenter createPresenter() {
        return new LivePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_v10;
    }

    @Override
    protected void registerEvents() {
        // Refresh events are passed on only while this page is visible, and only to the current
        // pager fragment when it is a SupportFragment.
        RxBusHelper.subscribe(this, LivePageRefreshEvent.class, livePageRefreshEvent -> {
            if (visibleToUser) {
                if (fragments.size() > 0) {
                    if (liveViewpager != null) {
                        // The pager's current item is used directly as an index, which holds while
                        // the adapter was built from this same list.
                        Fragment currentFragment = fragments.get(liveViewpager.getCurrentItem());
                        if (currentFragment instanceof SupportFragment) {
                            ((SupportFragment) currentFragment).onVisible();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).titleBar(flTitle).statusBarDarkFont(true).init();
        // The concatenation turns the short id into a String, so setText shows it as text whatever
        // its type.
        shortId.setText(AppSessionManager.getInstance().getUserInfo().getShortId() + "");

        // The retry and empty views both rerun the tab load through the LivePresenter made by
        // createPresenter.
        loadingHelper = LoadingAndRetryManager.generate(llContent, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View targetView) {
                targetView.setOnClickListener(v -> retryLoading());
            }

            private void retryLoading() {
                ((LivePresenter) presenter).loadRoomTops();
            }

            @Override
            public void setEmptyEvent(View targetView) {
                targetView.setOnClickListener(v -> retryEmpty());
            }

            private void retryEmpty() {
                ((LivePresenter) presenter).loadRoomTops();
            }
        });

    }

    @Override
    public void lazyInit() {
        // The first tab load runs here, after the base class's lazy init, rather than in
        // onViewCreated.
        super.lazyInit();
        ((LivePresenter) presenter).loadRoomTops();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The button is recomputed on each onVisible, so it follows the current user's ability and
        // switch settings.
        updateBlindDateButton();
        ((LivePresenter) presenter).refreshState();
    }

    @Override
    public void showRoomTopLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onRoomTopError(String msg) {
        loadingHelper.showRetry();
    }

    @Override
    public void onRoomTopLoaded(RoomTopResponse response) {
        // Only a missing map shows the empty view; an empty map still shows content, with no tabs
        // and an offscreen limit of 1.
        if (response.getRoomTaps() == null) {
            loadingHelper.showEmpty();
            return;
        }
        loadingHelper.showContent();
        setupTabs(response.getRoomTaps());
    }

    /**
     * Tabs follow the map's key iteration order; each key becomes the tab id of a sub fragment and
     * each value its title. Keys 0 and 1, for example, give two pages, and only page 0 builds the
     * friends header.
     */
    private void setupTabs(Map<Integer, String> roomTaps) {
        List<String> tabs = new ArrayList<>();
        // Clearing first makes a reload replace the pages instead of adding to them.
        fragments.clear();
        for (Integer tabId : roomTaps.keySet()) {
            tabs.add(roomTaps.get(tabId));
            fragments.add(V10BlinddateSubFragment.newInstance(tabId));
        }
        pagerAdapter = new FragmentPageAdapter(getActivity(), fragments);
        // With swiping off, users change pages through the tab strip.
        liveViewpager.setUserInputEnabled(false);
        // The limit equals the page count (at least 1, the least ViewPager2 takes), so every tab's
        // fragment stays alive instead of being recreated on switch.
        liveViewpager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));
        liveViewpager.setAdapter(pagerAdapter);
        liveTablelayout.setViewPager(liveViewpager, tabs);
    }

    @Override
    public void onAdvertisingLoaded(AdvertisingVO advertisingVO) {

    }

    @Override
    public void onStateRefreshed() {

    }

    /**
     * Users who can go live always see the button with a fixed label; for others it shows only
     * when the switch config's showRoom3pTab flag is on, labelled by gender.
     */
    private void updateBlindDateButton() {
        if (AppSessionManager.getInstance().getUserInfo().isAbilityLive()) {
            blinddateBtn.setVisibility(View.VISIBLE);
            blinddateBtn.setText("创建派对");
        } else {
            blinddateBtn.setVisibility(AppSessionManager.getInstance().getUserInfo().getSwitchConfig().isShowRoom3pTab() ? View.VISIBLE : View.GONE);
            int strRes = AppSessionManager.getInstance().getUserInfo().getGender() == Gender.MALE ? R.string.apply_matcher_male : R.string.apply_matcher_female;
            blinddateBtn.setText(strRes);
        }
    }

    /**
     * Users who can go live start the CustomerServiceHelper flow; everyone else gets the recruit
     * web page, and an apply event is recorded for them.
     */
    private void openLiveOrRecruit() {
        if (AppSessionManager.getInstance().getUserInfo().isAbilityLive()) {
            CustomerServiceHelper.getInstance().start(getActivity(), getChildFragmentManager(), null);
        } else {
            HybridRouter.openWebPage(getActivity(), null, "app_h5/#/pages/hoster/recruit/recruit", true, false);
            SessionManager.getInstance().recordEvent("DATE-ANCHOR_APPLY");

        }
    }


}
