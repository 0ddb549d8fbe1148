/*
 * Pages through one user's moments from HomeApi, keeping the last page that loaded in page. A
 * refresh restarts at page 1; otherwise it asks page + 1, and page moves only after a success, so
 * a failed load-more retries the same number. The view gets the list, the refresh flag and whether
 * the page came back short.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.HomeApi;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.contract.UserMomentContract;

import java.util.List;

/** One user's moments, page by page, for the home page's moments tab. */
public class UserMomentPresenter extends BasePresenter<UserMomentContract.IView> {
    private static final int PAGE_SIZE = 10;
    /**
     * Starts at 1, counted as if page 1 were already loaded.
     */
    private int page = 1;

    public void loadMoments(String uid, boolean refresh) {
        int next = refresh ? 1 : page + 1;
        ApiClient.create(HomeApi.class).userMoments(uid, next, PAGE_SIZE).compose(RxHelper.handle())
                .subscribe(new ApiObserver<List<MomentBean>>() {
                    @Override
                    public void onNext(List<MomentBean> list) {
                        page = next;
                        // A short page means no more: 4 items against 10 gives true, and 10 gives
                        // false.
                        if (getView() != null) getView().onMomentsLoaded(list, refresh, list.size() < PAGE_SIZE);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (getView() != null) getView().onMomentsError(e.getErrorMessage());
                    }
                });
    }
}
