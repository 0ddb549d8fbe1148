/*
 * Runs the call-record list. VoicePresenter fetches pages and calls back onRecordsLoaded or
 * onRecordsFailed, which fill the subclass's adapter and settle the refresh layout. lazyInit
 * requests the first page, pull-to-refresh asks for a fresh first page, and load-more asks for the
 * next one. Load-more starts disabled and is switched on only when a loaded page reports more, and
 * the empty view tracks whether the adapter holds any rows.
 */
package com.meldatra.tmyl.view.fragment.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseMvpFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.contract.MessageContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.VoicePresenter;
import com.meldatra.tmyl.view.adapter.VoiceAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * The call-record page: the current user's calls from the server, refresh and load more; a row
 * opens the other party's home page. Each UI version supplies the layout and the adapter.
 */
public abstract class VoiceFragment extends BaseMvpFragment implements MessageContract.VoiceView {

    @BindView(R.id.voice_refresh)
    SmartRefreshLayout voiceRefresh;
    @BindView(R.id.voice_list)
    RecyclerView voiceList;
    @BindView(R.id.voice_empty)
    View voiceEmpty;

    /**
     * Set in onViewCreated; the callbacks below use it, so they rely on the view having been
     * created first.
     */
    private VoiceAdapter adapter;

    /**
     * Called on every onViewCreated, so a recreated view gets whatever adapter the subclass
     * returns at that point.
     */
    protected abstract VoiceAdapter createAdapter();

    @Override
    protected BasePresenter initPresenter() {
        return new VoicePresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = createAdapter();
        voiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        voiceList.setAdapter(adapter);
        // Clicks are ignored for rows without a user and for clicks that arrive after the fragment
        // has left its activity.
        adapter.setOnItemClickListener((a, v, position) -> {
            AudioRecordVO.User user = adapter.getItem(position).getUser();
            if (user != null && getActivity() != null) {
                HybridRouter.openUserPage(getActivity(), false, user.getId(), -1);
            }
        });
        // The presenter field comes from initPresenter and is cast to VoicePresenter for each
        // request. true asks for a fresh first page, and false asks for the next one.
        voiceRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((VoicePresenter) presenter).loadRecords(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((VoicePresenter) presenter).loadRecords(false);
            }
        });
        // Stays off until an answer says more pages exist, so load-more cannot fire before the
        // first page has arrived.
        voiceRefresh.setEnableLoadMore(false);
    }

    /**
     * Loads the first page as a refresh, so its result replaces whatever rows the list holds.
     */
    @Override
    public void lazyInit() {
        ((VoicePresenter) presenter).loadRecords(true);
    }

    @Override
    public void onRecordsLoaded(List<AudioRecordVO> records, boolean refresh, boolean hasMore) {
        // A refresh replaces all rows: 20 old rows plus a fresh page of 10 leave 10. A later page
        // is appended instead, so 20 rows plus 10 more give 30.
        if (refresh) {
            adapter.setList(records);
            voiceRefresh.finishRefresh();
        } else {
            adapter.addData(records);
            voiceRefresh.finishLoadMore();
        }
        // Set after every success, so a last page with hasMore false turns load-more off.
        voiceRefresh.setEnableLoadMore(hasMore);
        // Checked on the whole adapter, not on the page just loaded, so an empty extra page keeps
        // the existing rows visible and the empty view hidden.
        voiceEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecordsFailed(String msg, boolean refresh) {
        // Only the indicator that started the request is stopped and marked as failed. The rows
        // already shown stay in place, and the message is shown as a toast.
        if (refresh) {
            voiceRefresh.finishRefresh(false);
        } else {
            voiceRefresh.finishLoadMore(false);
        }
        AppContextProvider.getToastHelper().showText(getContext(), msg);
    }
}
