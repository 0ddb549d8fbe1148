/*
 * Lists one user's moments in a RecyclerView with pull-to-refresh and load-more. Every load goes
 * through UserMomentPresenter.loadMoments, with the uid from the arguments and a refresh flag.
 * Results return in onMomentsLoaded, which replaces the list on refresh or appends on load-more,
 * and turns load-more off at the last page. Errors end both spinners and show a toast. Tapping a
 * row opens the moment detail unless the moment is a promotion.
 */
package com.meldatra.tmyl.view10.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MomentType;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.contract.UserMomentContract;
import com.meldatra.tmyl.presenter.UserMomentPresenter;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view10.adapter.V10PMomentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user home page's moments tab (arguments "uid", "name", "position"): that user's moments,
 * rows by V10PMomentAdapter.
 */
public class V10PMomentFragment extends BaseMvpFragment implements UserMomentContract.IView {
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;
    @BindView(R.id.refresh_data)
    SmartRefreshLayout refreshData;
    /**
     * Created once with the fragment, and each refresh replaces its data through setList.
     */
    private final V10PMomentAdapter adapter = new V10PMomentAdapter(new ArrayList<>());
    private String uid;

    @Override
    protected BasePresenter initPresenter() {
        return new UserMomentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pmoment_v10;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The uid must be in the arguments, because every request, including the first one below,
        // passes it.
        uid = getArguments().getString("uid");
        refreshData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((UserMomentPresenter) presenter).loadMoments(uid, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((UserMomentPresenter) presenter).loadMoments(uid, false);
            }
        });
        adapter.setOnItemClickListener((a, v, position) -> {
            MomentBean moment = adapter.getData().get(position);
            // Promoted entries do not open; any other tap passes the moment id and its list
            // position to the detail screen.
            if (moment.getType() != MomentType.PROMOTE) {
                MomentDetailActivity.start(getActivity(), moment.getId(), position);
            }
        });
        rcvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first request goes out right after the adapter is attached, as a refresh.
        rcvData.setAdapter(adapter);
        ((UserMomentPresenter) presenter).loadMoments(uid, true);
    }

    @Override
    public void onMomentsLoaded(List<MomentBean> list, boolean refresh, boolean last) {
        // A refresh replaces the whole list and ends the refresh spinner; load-more appends and
        // ends the load-more spinner.
        if (refresh) {
            refreshData.finishRefresh();
            adapter.setList(list);
        } else {
            refreshData.finishLoadMore();
            adapter.addData(list);
        }
        // Load-more is disabled when the server marks the last page; a later refresh that is not
        // the last page turns it back on.
        refreshData.setEnableLoadMore(!last);
    }

    @Override
    public void onMomentsError(String msg) {
        // Both spinners are finished because the failed request may have been either kind.
        refreshData.finishRefresh();
        refreshData.finishLoadMore();
        AppContextProvider.getToastHelper().showText(getActivity(), msg);
    }
}
