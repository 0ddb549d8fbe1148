/*
 * One tab of the room list: a two-column grid of room covers loaded page by page through
 * RoomListPresenter, which answers through the RoomListContract.IView callbacks below. The tab id
 * comes from the "type" argument set by newInstance and is written into the shared RoomListRequest
 * before any load; tab 0 also gets a horizontal header strip of friends' live rooms. Loads start
 * from onVisible while the main activity shows the room tab, from pull-to-refresh and load-more,
 * and from the retry and empty views. Clicking a room or a header friend joins it, through the
 * locked-room flow for LOCK_3P rooms the user does not host.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DensityUtils;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.faceunity.ui.adapter.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomFriends;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.contract.RoomListContract;
import com.meldatra.tmyl.presenter.RoomListPresenter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.dating.AllPartyFriendsActivity;
import com.meldatra.tmyl.view10.adapter.V10BlinddateSubAdapter;
import com.meldatra.tmyl.view10.adapter.V10PartyFriendsAdapter;

public class V10BlinddateSubFragment extends BaseMvpFragment implements OnItemClickListener, RoomListContract.IView {


    @BindView(R.id.rcv_data)
    RecyclerView rcvData;
    @BindView(R.id.refresh_data)
    SmartRefreshLayout refreshData;
    /**
     * Its data size decides whether the full-screen loading and retry views are used or only the
     * refresh layout's spinners are stopped.
     */
    private V10BlinddateSubAdapter blindDateAdapter = new V10BlinddateSubAdapter();
    private LoadingAndRetryManager loadingHelper;
    /**
     * One request is reused for every load, so the tab and tap tab set on it carry over from page
     * to page.
     */
    private RoomListRequest roomListRequest = new RoomListRequest();
    /**
     * Tab id from the arguments; 0 is the only value that builds the friends header.
     */
    private int type;
    /**
     * Stays null on tabs other than 0, which is why the loaded callback hides it only when it
     * exists.
     */
    private View headerView;
    private V10PartyFriendsAdapter partyFriendsAdapter;

    /**
     * The tab id goes into the arguments, so a fragment the system recreates keeps the same tab.
     */
    public static V10BlinddateSubFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        V10BlinddateSubFragment fragment = new V10BlinddateSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected RoomListPresenter createPresenter() {
        return new RoomListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_blinddatesub_v10;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before any load, so every request carries this tab.
        type = getArguments().getInt("type");
        roomListRequest.setTab(type);
        initView();
        if (type == 0) {
            initHeaderView();
        }
    }


    /**
     * clearList true restarts from the first page and replaces the list; false asks for the next
     * page to append. Nothing is sent before a presenter exists.
     */
    private void loadRooms(boolean clearList) {
        if (presenter == null) {
            return;
        }
        // Inside MainActivity the request also takes the activity's current tap tab, and the
        // activity's tab-changed flag is set back to false on each load.
        if (getActivity() instanceof MainActivity) {
            roomListRequest.setTapTab(((MainActivity) getActivity()).getTapTab());
            ((MainActivity) getActivity()).setTabChanged(false);
        }
        ((RoomListPresenter) presenter).loadRoomList(clearList, roomListRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads from the first page each time the page becomes visible, but only while the main
        // activity shows the ROOM tab.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).getCurrentTab() == HomeTab.ROOM && presenter != null) {
                //页面刷新
                loadRooms(true);
            }
        }
    }

    private void initHeaderView() {
        // The null check makes the header build once, so a repeated call cannot add a second
        // header to the grid.
        if (headerView == null) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_party_friends_v10, null);
            headerView.findViewById(R.id.btn_all_friends_party).setOnClickListener(this::onAllFriendsClick);
            RecyclerView rcvHeaderData = headerView.findViewById(R.id.rcv_data);
            rcvHeaderData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Keeps a repeated setup from stacking spacing decorations on the same list.
            if (rcvHeaderData.getItemDecorationCount() == 0) {
                rcvHeaderData.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 5.0F), 0, DensityUtils.dp2px(getActivity(), 13.0F), 0));
            }
            partyFriendsAdapter = new V10PartyFriendsAdapter();
            rcvHeaderData.setAdapter(partyFriendsAdapter);
            partyFriendsAdapter.setOnItemClickListener(this::onPartyFriendClick);
            blindDateAdapter.addHeaderView(headerView);
        }

    }

    private void onAllFriendsClick(View view) {
        openActivity(AllPartyFriendsActivity.class);
    }

    /**
     * Same join rules as onItemClick, with hosting checked against the friend entry's host user
     * id.
     */
    private void onPartyFriendClick(BaseQuickAdapter adapter, View view, int position) {
        RoomFriends data = partyFriendsAdapter.getItem(position);
        // A LOCK_3P room is joined directly only by its host; anyone else goes through
        // joinLockedRoom with the room's private date price and this fragment.
        if (data.getMode() == RoomMode.LOCK_3P) {
            if (TextUtils.equals(data.getHostUserId(), AppSessionManager.getInstance().getUserInfo().getId())) {
                RoomManager.getInstance().joinRoom(getActivity(), data.getId(), null, false);
            } else {
                RoomManager.getInstance().joinLockedRoom(getActivity(), this, data.getId(), data.getPrivateDatePrice());
            }
        } else {
            RoomManager.getInstance().joinRoom(getActivity(), data.getId(), null, false);
        }
    }

    private void initView() {
        // The retry and empty views both reload from the first page.
        loadingHelper = LoadingAndRetryManager.generate(refreshData, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View targetView) {
                targetView.setOnClickListener(v -> retryLoading());
            }

            private void retryLoading() {
                loadRooms(true);
            }

            @Override
            public void setEmptyEvent(View targetView) {
                targetView.setOnClickListener(v -> retryEmpty());
            }

            private void retryEmpty() {
                loadRooms(true);
            }
        });

        // Pull-down reloads from the first page; pull-up appends the next page to the current
        // list.
        refreshData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRooms(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRooms(false);
            }
        });

        blindDateAdapter.setOnItemClickListener(this);
        rcvData.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcvData.setAdapter(blindDateAdapter);
    }

    @Override
    public void showRoomListLoading() {
        // The full-screen loader covers only an empty list; once rows are shown, the refresh
        // layout's own indicator is left alone.
        if (blindDateAdapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void onRoomListError(String msg) {
        // With no rows the retry view replaces the list; with rows they stay and only the refresh
        // and load-more spinners stop. The message is shown as a toast in both cases.
        if (blindDateAdapter.getData().size() == 0) {
            loadingHelper.showRetry();
        } else {
            refreshData.finishRefresh();
            refreshData.finishLoadMore();
        }
        AppContextProvider.getToastHelper().showText(getActivity(), msg);
    }

    @Override
    public void onRoomListLoaded(RoomListResponse response, boolean clearList) {
        // First-page result: a missing or empty list shows the empty view; otherwise the list is
        // replaced, and load-more is enabled only when isLast is false.
        if (clearList) {
            refreshData.finishRefresh();
            if (response.getList() == null || response.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                refreshData.setEnableLoadMore(!response.isLast());
                loadingHelper.showContent();
                blindDateAdapter.setList(response.getList());
            }
            //处理跳转
            if (response.getAutoJoinRoom() != null) {
                // An auto-join room in the response is joined right away, even when the list came
                // back empty.
                RoomManager.getInstance().joinRoom(getActivity(), response.getAutoJoinRoom().getId(), null, false);
            }
            // The friend strip shows only on the tab that built it and only when roomLives has
            // entries; otherwise it is hidden so no empty header takes space.
            if (partyFriendsAdapter != null && response.getRoomLives() != null && !response.getRoomLives().isEmpty()) {
                headerView.setVisibility(View.VISIBLE);
                partyFriendsAdapter.setList(response.getRoomLives());
            } else {
                if (headerView != null) {
                    headerView.setVisibility(View.GONE);
                }
            }
        } else {
            // Next-page result: any rows are appended, and the last page brings a no-more-data
            // toast.
            refreshData.finishLoadMore();
            if (response.getList() != null && response.getList().size() > 0) {
                blindDateAdapter.addData(response.getList());
            }
            if (response.isLast()) {
                AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.no_more_data);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Same join rules as the header, with hosting checked against the room owner's id.
        RoomCoverVO item = blindDateAdapter.getItem(position);
        if (item.getMode() == RoomMode.LOCK_3P) {
            if (TextUtils.equals(item.getOwner().getId(), AppSessionManager.getInstance().getUserInfo().getId())) {
                RoomManager.getInstance().joinRoom(getActivity(), item.getId(), null, false);
            } else {
                RoomManager.getInstance().joinLockedRoom(getActivity(), this, item.getId(), item.getPrivateDatePrice());
            }
        } else {
            RoomManager.getInstance().joinRoom(getActivity(), item.getId(), null, false);
        }
    }
}
