/*
 * Builds the recommend tab: a title bar with the user's short id and a search button, a bind-phone
 * bar shown only when the session has no mobile number, and a list of recommended users. The
 * list's header is a horizontal strip of top entries. lazyInit asks RecommendPresenter for the top
 * strip and the first page. Results arrive through onTopGamesLoaded, onRecommendLoading,
 * onRecommendLoaded and onRecommendError, which drive the list, the refresh layout and a loading,
 * empty and retry overlay. Bus events remove a blocked user or turn off accost on a row.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.rxbus.EnbaleAccostEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.rxbus.HundredResponsesEvent;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.ConversationLauncher;
import com.meldatra.tmyl.contract.RecommendContract;
import com.meldatra.tmyl.presenter.RecommendPresenter;
import com.meldatra.tmyl.view.activity.SearchActivity;
import com.meldatra.tmyl.view.widget.floatview.OneKeyMatchMaleView;
import com.meldatra.tmyl.view10.activity.V10PersonHomeActivity;
import com.meldatra.tmyl.view10.adapter.V10RecommendAdapter;
import com.meldatra.tmyl.view10.adapter.V10RecommendTopAdapter;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Recommend tab: the top strip as a list header, recommended users with refresh and load more, and
 * the bind-phone bar.
 */
public class V10RecommendFragment extends BaseMvpFragment implements RecommendContract.IView {
    @BindView(R.id.short_id)
    TextView shortId;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout recommendRefresh;
    @BindView(R.id.bind_phone_icon)
    ImageView bindPhoneIcon;
    @BindView(R.id.member)
    TextView member;
    @BindView(R.id.bind_phone_shengyushijain)
    TextView bindPhoneShengyushijain;
    @BindView(R.id.bind_phone_receive)
    TextView bindPhoneReceive;
    @BindView(R.id.bind_phone_close)
    ImageView bindPhoneClose;
    @BindView(R.id.match_view)
    OneKeyMatchMaleView matchView;
    @BindView(R.id.bind_phone)
    RelativeLayout mainBindPhone;

    /**
     * The top strip is this adapter's header, so any adapter position sent to the RecyclerView
     * must add getHeaderLayoutCount to the data index.
     */
    private final V10RecommendAdapter adapter = new V10RecommendAdapter();
    private final V10RecommendTopAdapter topAdapter = new V10RecommendTopAdapter();
    /**
     * Wraps recommendRefresh with loading, retry and empty states, and is created in
     * onViewCreated.
     */
    private LoadingAndRetryManager loadingHelper;

    @Override
    protected BasePresenter initPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_v10;
    }

    @Override
    protected void registerEvents() {
        // Event positions are data indices; the range check ignores stale ones, such as position 5
        // when only 3 users are listed.
        RxBusHelper.subscribe(this, HomeUserBlockEvent.class, event -> {
            if (event.getPosition() >= 0 && event.getPosition() < adapter.getData().size()) {
                adapter.remove(event.getPosition());
            }
        });
        RxBusHelper.subscribe(this, EnbaleAccostEvent.class, event -> {
            // Video accost events are ignored here; only non-video events change a row.
            if (!event.isVideo() && event.getPosition() >= 0 && event.getPosition() < adapter.getData().size()) {
                ((HomeUserVO) adapter.getItem(event.getPosition())).setEnableAccost(false);
                // notifyItemChanged takes adapter positions, which count the header, so the data
                // index is shifted: with one header, data index 2 redraws adapter row 3.
                adapter.notifyItemChanged(event.getPosition() + adapter.getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).titleBar(flTitle).statusBarDarkFont(true).init();
        // Appending "" turns the short id into a String, so setText takes text rather than reading
        // a number as a resource id.
        shortId.setText(AppSessionManager.getInstance().getUserInfo().getShortId() + "");
        // The bar is shown only when the session user has no mobile number.
        mainBindPhone.setVisibility(TextUtils.isEmpty(AppSessionManager.getInstance().getUserInfo().getMobile()) ? View.VISIBLE : View.GONE);
        loadingHelper = LoadingAndRetryManager.generate(recommendRefresh, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View targetView) {
                // Both the retry view and the empty view reload from the first page when tapped.
                targetView.setOnClickListener(v -> loadUsers(true));
            }

            @Override
            public void setEmptyEvent(View targetView) {
                targetView.setOnClickListener(v -> loadUsers(true));
            }
        });
        recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUsers(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadUsers(false);
            }
        });
        // The strip is a horizontal RecyclerView built in code and added as the main adapter's
        // header, so it scrolls with the list.
        RecyclerView topList = new RecyclerView(getActivity());
        topList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        topList.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener((a, v, position) -> onTopClick(topAdapter.getItem(position)));
        adapter.addHeaderView(topList);
        // Registering btn_operate sends its taps to the child click listener instead of the row's
        // item click.
        adapter.addChildClickViewIds(R.id.btn_operate);
        // A row tap opens the user's home page with that user's id and the row's data position.
        adapter.setOnItemClickListener((a, v, position) ->
                V10PersonHomeActivity.launch(getActivity(), false, ((HomeUserVO) adapter.getItem(position)).getId(), position));
        adapter.setOnItemChildClickListener((a, v, position) -> onOperate((HomeUserVO) adapter.getItem(position)));
        recommendRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendRecyclerview.setAdapter(adapter);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        ((RecommendPresenter) presenter).loadTopGames();
        // Both requests start together, so the strip and the user list fill in independently.
        loadUsers(true);
    }

    private void loadUsers(boolean refresh) {
        ((RecommendPresenter) presenter).loadRecommend(refresh);
    }

    /**
     * Entry types other than the two handled here do nothing.
     */
    private void onTopClick(HomeTopGameVO item) {
        if (item.getType() == HomeTopGameType.ONE_KEY_MATCH) {
            // Each tap on this entry toggles the match float, so a second tap hides it again.
            matchView.setVisibility(matchView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (item.getType() == HomeTopGameType.HUNDRED_RESPONSES) {
            // The tab only posts this event; whoever subscribes to HundredResponsesEvent acts on
            // it.
            RxBus.post(new HundredResponsesEvent(true));
        }
    }

    // The operate button follows the icon the adapter chose: room, accost or chat.
    private void onOperate(HomeUserVO user) {
        // Order decides the action. A user in a room is joined even if accost is available. Accost
        // needs the current user to be male and the row to allow it. Anything else opens a private
        // chat: a female current user tapping a row with accost enabled and no room gets a chat.
        if (!TextUtils.isEmpty(user.getRoomId())) {
            RoomManager.getInstance().joinRoom(getActivity(), user.getRoomId(), null, false);
        } else if (AppSessionManager.getInstance().getUserInfo().getGender() == Gender.MALE && user.isEnableAccost()) {
            ((RecommendPresenter) presenter).accost(new AccostRequest(user.getId()), user);
        } else {
            ConversationLauncher.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, user.getId(), ChatSource.SPACE);
        }
    }

    @OnClick({R.id.search, R.id.bind_phone_receive, R.id.bind_phone_close})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                openActivity(SearchActivity.class);
                break;
            case R.id.bind_phone_receive:
                AppContextProvider.getDialogHelper().showBindPhoneDialog(getActivity());
                break;
            case R.id.bind_phone_close:
                // The bar stays hidden only until the view is rebuilt; onViewCreated shows it
                // again if there is still no mobile number.
                mainBindPhone.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTopGamesLoaded(List<HomeTopGameVO> list) {
        topAdapter.setList(list);
    }

    @Override
    public void onRecommendLoading() {
        // The full-screen loading state appears only for an empty list; when rows are present, the
        // refresh layout's own spinner shows progress.
        if (adapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void onRecommendError(String msg) {
        // The retry overlay appears only when nothing is listed, so a failed load-more keeps the
        // existing rows visible.
        if (adapter.getData().size() == 0) {
            loadingHelper.showRetry();
        }
        recommendRefresh.finishRefresh();
        recommendRefresh.finishLoadMore();
        AppContextProvider.getToastHelper().showText(getActivity(), msg);
    }

    @Override
    public void onRecommendLoaded(List<HomeUserVO> list, boolean refresh, boolean last) {
        if (refresh) {
            recommendRefresh.finishRefresh();
            // The empty or content overlay is chosen only on refresh; load-more never changes it,
            // so an empty appended page changes nothing on screen.
            if (list.isEmpty()) {
                loadingHelper.showEmpty();
            } else {
                loadingHelper.showContent();
            }
            adapter.setList(list);
        } else {
            recommendRefresh.finishLoadMore();
            adapter.addData(list);
        }
        // When the server marks the last page, load-more is disabled until a refresh returns a
        // page that is not the last.
        recommendRefresh.setEnableLoadMore(!last);
    }

    @Override
    public void onAccostDone(HomeUserVO user, String msg) {
        // The row is found with indexOf, since the list may have changed while the request ran; a
        // user no longer listed gives -1 and no row update.
        int index = adapter.getData().indexOf(user);
        // A null msg means success: accost is disabled on the user and the row is redrawn at index
        // plus the header count. Any non-null message is shown as the toast instead of the success
        // text.
        if (msg == null && index >= 0) {
            user.setEnableAccost(false);
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        }
        AppContextProvider.getToastHelper().showText(getActivity(), msg != null ? msg : getString(R.string.successfullyStrikeUpAConversation));
    }
}
