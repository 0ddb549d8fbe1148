/*
 * Each request first tells the view it started, then builds a MomentApi call, passes it through
 * RxHelper.handle() and reports the outcome on MomentHomeContract.IView after a getView() null
 * check, since the view can be gone by then. Paging rests on one cursor, loadedPage, which only a
 * successful moments response moves. praise shares no state and hands the pressed TextView back in
 * every callback so the view can update that one control.
 */
package com.meldatra.tmyl.presenter;

import android.widget.TextView;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.MomentApi;
import com.meldatra.tmyl.bean.response.MomentHomeResponse;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.contract.MomentHomeContract;

/** The moments tab's requests; it keeps the paging cursor (the last page loaded). */
public class MomentHomePresenter extends BasePresenter<MomentHomeContract.IView> {
    private static final int PAGE_SIZE = 10;
    /**
     * Zero before any load, so the first non-refresh call asks for page 1.
     */
    private int loadedPage;

    public void loadMoments(boolean refresh) {
        // Refresh restarts at 1; otherwise it asks the next page, so with loadedPage 3 this asks
        // page 4. A failed request leaves loadedPage at 3, so the next attempt asks page 4 again.
        int page = refresh ? 1 : loadedPage + 1;
        if (getView() != null) getView().onLoadStart();
        ApiClient.create(MomentApi.class).moments(page, PAGE_SIZE).compose(RxHelper.handle()).subscribe(new ApiObserver<MomentHomeResponse>() {
            @Override
            public void onNext(MomentHomeResponse response) {
                // Moved only here, after a success, to the page captured when the request was
                // made.
                loadedPage = page;
                if (getView() != null) getView().onMomentsLoaded(response, refresh);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onLoadError(e.getErrorMessage());
            }
        });
    }

    public void praise(TextView view, String momentId) {
        if (getView() != null) getView().onPraiseStart(view);
        ApiClient.create(MomentApi.class).praise(momentId).compose(RxHelper.handle()).subscribe(new ApiObserver<PraiseBean>() {
            @Override
            public void onNext(PraiseBean praiseBean) {
                if (getView() != null) getView().onPraiseSuccess(view, praiseBean);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onPraiseError(view, e.getErrorMessage());
            }
        });
    }
}
