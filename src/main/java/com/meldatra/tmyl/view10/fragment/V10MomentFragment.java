/*
 * Shows the moments feed as a pull-to-refresh, paged list and reacts to praise, block and filter
 * events posted on the RxBus. lazyInit either builds the list and asks MomentHomePresenter for
 * page one, or, for accounts that need a location, hands control to V10LocationPermissionHelper
 * and leaves the list unbuilt. The presenter reports back through the MomentHomeContract.IView
 * callbacks, which switch loadingView between loading, retry, empty and content and fill the
 * adapter. The adapter and loadingView exist only after initView, so every load must start after
 * it. The refreshing flag is shared by refreshMoments, onLoadStart, onLoadError and
 * onMomentsLoaded and marks a reload caused by a filter change.
 */
package com.meldatra.tmyl.view10.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.UiHandler;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.MomentHomeResponse;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.bean.rxbus.MomentFilterEvent;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.contract.MomentHomeContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.listener.ViewClickListener;
import com.meldatra.tmyl.presenter.MomentHomePresenter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.widget.others.BTextView;
import com.meldatra.tmyl.view.widget.others.LocationDeniedView;
import com.meldatra.tmyl.view10.adapter.V10MomentAdapter;

import io.rong.callkit.util.PermissionPageUtils;

import java.util.ArrayList;

public class V10MomentFragment extends BaseMvpFragment implements OnItemChildClickListener, OnItemClickListener,
        MomentHomeContract.IView {

    @BindView(R.id.moment_back)
    ImageView momentBack;
    @BindView(R.id.title)
    BTextView title;
    @BindView(R.id.short_id)
    TextView shortId;
    @BindView(R.id.moment_camera)
    BTextView momentCamera;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.moment_locationdenied)
    LocationDeniedView momentLocationdenied;
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;
    @BindView(R.id.refresh_data)
    SmartRefreshLayout refreshData;
    /**
     * Overlay manager wrapped around refreshData; it is null until initView runs.
     */
    private LoadingAndRetryManager loadingView;
    /**
     * Holds the feed items; it is null until initView, which is why refreshMoments checks it
     * before loading.
     */
    private V10MomentAdapter adapter;
    /**
     * True from a filter reload until its result arrives; user refreshes and load-more never set
     * it.
     */
    private boolean refreshing;

    // Presenter instance handed to the base fragment.
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Protected, so a subclass can supply its own presenter; the casts to MomentHomePresenter
     * throughout the class depend on this return type.
     */
    protected MomentHomePresenter createPresenter() {
        return new MomentHomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment_v10;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the title bar below the status bar and draws dark status bar icons over the light
        // header.
        ImmersionBar.with(this)
                .titleBar(flTitle)
                .statusBarDarkFont(true)
                .init();
        // Tapping the title bar scrolls the list back to the top.
        flTitle.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                rcvData.smoothScrollToPosition(0);
            }
        });
        // No back button when the fragment is a tab of MainActivity.
        momentBack.setVisibility(ActivityStack.getInstance().getTopActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void registerEvents() {
        // Positions carried by MomentEvent are used as data indexes, the same kind of index that
        // onItemClick passes to MomentDetailActivity.start.
        RxBusHelper.subscribe(this, MomentEvent.class, (event) -> handleMomentEvent(event));
        RxBusHelper.subscribe(this, MomentFilterEvent.class, (event) -> handleFilterEvent(event));
    }

    /**
     * Updates the bean in place for a praise change and removes the item for a block, without
     * reloading from the server.
     */
    private void handleMomentEvent(MomentEvent event) throws Exception {
        switch (event.getType()) {
            case LIKE_CHANGE: {
                MomentBean moment = adapter.getItem(event.getPosition());
                moment.setHasPraise(event.getPraiseBean().getHasPraise());
                moment.setPraiseCnt(event.getPraiseBean().getPraiseCnt());
                // The adapter row is the data index plus the header count; with one header, data
                // index 3 is row 4.
                adapter.notifyItemChanged(event.getPosition() + adapter.getHeaderLayoutCount());
            }
            break;
            case BLOCK: {
                // Passes the same data index; no header offset is added here.
                adapter.remove(event.getPosition());
            }
            break;
        }
    }

    private void handleFilterEvent(MomentFilterEvent event) throws Exception {
        // The reload runs 100 ms after the filter event, posted on UiHandler.
        UiHandler.getInstance().postDelayed(() -> refreshMoments(), 100);
    }

    // Reloads the first page after the filter has changed.
    private void refreshMoments() {
        // Behind the location gate there is no list yet; its first load (retryInit) takes the new
        // filter.
        if (adapter == null) return;
        // Forces onLoadStart to show the loading overlay even over a non-empty list, and makes
        // onMomentsLoaded delay revealing the content.
        refreshing = true;
        ((MomentHomePresenter) presenter).loadMoments(true);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // Accounts that need a location must grant the permission before moments load.
        if (AppSessionManager.getInstance().getUserInfo().isNeedLocation()) {
            // The list is not built on this path; initView and the first load run later through
            // retryInit.
            V10LocationPermissionHelper.checkLocationPermission(this);
        } else {
            // initView must come first, because onLoadStart and onMomentsLoaded use adapter and
            // loadingView.
            initView();
            ((MomentHomePresenter) presenter).loadMoments(true);
        }
    }

    @SingleClick
    @OnClick({R.id.moment_back, R.id.moment_camera})
    public void onClick(View view) {
        // Back finishes the host activity; the camera button opens the publish screen with both
        // extra arguments null.
        switch (view.getId()) {
            case R.id.moment_back: {
                getActivity().finish();
            }
            break;
            case R.id.moment_camera: {
                PublishMomentActivity.start(getActivity(), null, null);
            }
            break;
        }
    }

    private void initView() {
        // Concatenating with an empty string turns the short id into text whatever its type.
        shortId.setText("" + AppSessionManager.getInstance().getUserInfo().getShortId());
        refreshData.setVisibility(View.VISIBLE);
        momentLocationdenied.setVisibility(View.GONE);
        // Retry and empty-retry clicks both reload page one with the same call.
        loadingView = LoadingAndRetryManager.generate(refreshData, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener((view) -> handleRetryClick(view));
            }

            private void handleRetryClick(View view) {
                ((MomentHomePresenter) presenter).loadMoments(true);
            }

            @Override
            public void setEmptyEvent(View emptyRetryView) {
                emptyRetryView.setOnClickListener((view) -> handleEmptyRetryClick(view));
            }

            private void handleEmptyRetryClick(View view) {
                ((MomentHomePresenter) presenter).loadMoments(true);
            }
        });
        // Pull-down reloads page one with loadMoments(true); scrolling to the end asks for the
        // next page with loadMoments(false).
        refreshData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MomentHomePresenter) presenter).loadMoments(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MomentHomePresenter) presenter).loadMoments(true);
            }
        });

        // Starts empty; onMomentsLoaded replaces or appends its data.
        adapter = new V10MomentAdapter(new ArrayList<>());
        // Taps on these child views go to onItemChildClick instead of onItemClick.
        adapter.addChildClickViewIds(R.id.item_moment_img, R.id.iv_user_head, R.id.btn_praise, R.id.item_moment_ad_close);
        rcvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rcvData.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position is a data index, read from this fragment's adapter rather than the parameter.
        MomentBean moment = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_user_head:
                HybridRouter.openUserPage(getActivity(), false, moment.getUid(), -1);
                break;
            case R.id.btn_praise:
                ((MomentHomePresenter) presenter).praise(((TextView) view), moment.getId());
                break;
            case R.id.item_moment_img:
                Bundle bundle = new Bundle();
                // Plays the first media item only, so this assumes the moment has at least one
                // media entry.
                bundle.putString("url", moment.getMedias().get(0).getKey());
                bundle.putString("des", moment.getContent());
                launchActivity(VideoPlayActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rejects clicks from any other adapter before the position is used on this one.
        if (adapter instanceof V10MomentAdapter) {
            MomentBean moment = this.adapter.getData().get(position);
            switch (moment.getType()) {
                case PIC:
                case VIDEO: {
                    MomentDetailActivity.start(getActivity(), moment.getId(), position);
                }
                break;
                case PROMOTE: {
                    // WEB_VIEW hands the URL to whatever app resolves an ACTION_VIEW intent,
                    // DEFAULT opens it in the in-app hybrid page, and any other browser type does
                    // nothing.
                    if (moment.getBrowserType() == BrowserType.WEB_VIEW) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moment.getUrl())));
                    } else if (moment.getBrowserType() == BrowserType.DEFAULT) {
                        HybridRouter.openWebPage(getActivity(), null, moment.getUrl(), true, false);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onLoadStart() {
        // The full-screen loader covers only a first load or a filter reload; pull-to-refresh and
        // load-more rely on the refresh layout's own indicator.
        if (adapter.getItemCount() == 0 || refreshing) {
            loadingView.showLoading();
        }
    }

    @Override
    public void onLoadError(String info) {
        // With nothing to show, or during a filter reload, the retry overlay replaces the list;
        // otherwise the current items stay and only the spinners stop.
        if (adapter.getData().size() == 0 || refreshing) {
            loadingView.showRetry();
        } else {
            refreshData.finishRefresh();
            refreshData.finishLoadMore();
        }

        AppContextProvider.getToastHelper().showText(getActivity(), info);
    }

    @Override
    public void onMomentsLoaded(MomentHomeResponse response, boolean refresh) {
        // The flag is read before it is cleared, so it still tells whether this result came from a
        // filter reload.
        boolean filterReload = refreshing;
        refreshing = false;
        if (refresh) {
            refreshData.finishRefresh();
            if (response.getMomentList() == null || response.getMomentList().size() == 0) {
                loadingView.showEmpty();
            } else {
                // A full page of 10 or more suggests further pages; a first page of 7 turns
                // load-more off.
                refreshData.setEnableLoadMore(response.getMomentList().size() >= 10);
                if (filterReload) {
                    // After a filter change, the loader stays up for another second before the new
                    // list is shown.
                    UiHandler.getInstance().postDelayed(() -> showMomentContent(), 1000);
                } else {
                    loadingView.showContent();
                }
                // setList replaces any earlier items, so a refresh never duplicates moments.
                adapter.setList(response.getMomentList());
            }
        } else {
            refreshData.finishLoadMore();
            if (response.getMomentList() == null || response.getMomentList().size() == 0) {
                // A null or empty later page only shows a toast and leaves the list unchanged.
                AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.no_more_data);
            } else {
                // Later pages are appended after the existing items.
                adapter.addData(response.getMomentList());
            }
        }
    }

    private void showMomentContent() {
        loadingView.showContent();
    }

    @Override
    public void onPraiseStart(TextView view) {
        // Blocks repeat taps while the praise request is in flight.
        view.setClickable(false);
    }

    @Override
    public void onPraiseError(TextView view, String text) {
        view.setClickable(true);
        AppContextProvider.getToastHelper().showText(getActivity(), text);
    }

    @Override
    public void onPraiseSuccess(TextView view, PraiseBean data) {
        // The button stays unclickable after success, so a praise cannot be undone from this list.
        view.setClickable(false);
        view.setText(data.getPraiseCnt().toString());
        view.setSelected(data.getHasPraise());
        Drawable drawable = getResources().getDrawable(R.drawable.ic_moment_praised_v10);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Builds the list and loads page one; it is package-private so callers in the same package can
     * start the feed once location is settled.
     */
    void retryInit() {
        initView();
        ((MomentHomePresenter) presenter).loadMoments(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and results to the helper, which decides what to show next.
        V10LocationPermissionHelper.onLocationPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Hides the list and shows the denial card; both the request button and the card ask for the
     * permission again.
     */
    void showLocationDenied() {
        refreshData.setVisibility(View.GONE);
        momentLocationdenied.setVisibility(View.VISIBLE);
        momentLocationdenied.setOnRequestClickListener((view) -> onLocationRequestClick(view));
        momentLocationdenied.setOnClickListener((view) -> onLocationCardClick(view));
    }

    private void onLocationRequestClick(View view) {
        V10LocationPermissionHelper.checkLocationPermission(this);
    }

    private void onLocationCardClick(View view) {
        V10LocationPermissionHelper.checkLocationPermission(this);
    }

    // The request button opens the system permission page instead of asking again.
    void showLocationDeniedSettings() {
        refreshData.setVisibility(View.GONE);
        momentLocationdenied.setVisibility(View.VISIBLE);
        // Only the request button changes here; tapping the card itself still re-runs the
        // permission check.
        momentLocationdenied.setOnRequestClickListener((view) -> onOpenPermissionPage(view));
        momentLocationdenied.setOnClickListener((view) -> onLocationCardRequest(view));
    }

    private void onOpenPermissionPage(View view) {
        PermissionPageUtils pageUtils = new PermissionPageUtils(getActivity());
        pageUtils.jumpPermissionPage();
    }

    private void onLocationCardRequest(View view) {
        V10LocationPermissionHelper.checkLocationPermission(this);
    }

}
