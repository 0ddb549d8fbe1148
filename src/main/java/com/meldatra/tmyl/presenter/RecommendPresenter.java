/*
 * Feeds the recommend tab from HomeApi with a one-shot top strip, a paged user list, and accost
 * requests tied to one listed user. Only loadRecommend uses shared state: it reads the page field
 * to pick the next page and sets it after a success. Each result goes to RecommendContract.IView
 * after a getView() null check.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.HomeApi;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.HomeTopRequest;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.contract.RecommendContract;

import java.util.List;

/**
 * Loads the recommend list page by page (it keeps the page number) and the top strip.
 */
public class RecommendPresenter extends BasePresenter<RecommendContract.IView> {
    private static final int PAGE_SIZE = 10;
    /**
     * The last page loaded successfully; it starts at 1, so a first call without refresh asks page
     * 2.
     */
    private int page = 1;

    public void loadTopGames() {
        // The strip is fetched whole, not paged.
        ApiClient.create(HomeApi.class).topGames(new HomeTopRequest(""))
                .compose(RxHelper.handle())
                .subscribe(new ApiObserver<List<HomeTopGameVO>>() {
                    @Override
                    public void onNext(List<HomeTopGameVO> list) {
                        if (getView() != null) getView().onTopGamesLoaded(list);
                    }

                    // A failed strip load calls nothing on the view.
                    @Override
                    public void onFailure(ApiException e) {
                    }
                });
    }

    public void loadRecommend(boolean refresh) {
        // With page at 2, a load-more asks page 3 and a refresh asks 1. page changes only in
        // onNext, so a failure retries the same number.
        int next = refresh ? 1 : page + 1;
        if (getView() != null) getView().onRecommendLoading();
        ApiClient.create(HomeApi.class).recommend(next, PAGE_SIZE)
                .compose(RxHelper.handle())
                .subscribe(new ApiObserver<List<HomeUserVO>>() {
                    @Override
                    public void onNext(List<HomeUserVO> list) {
                        page = next;
                        // The third argument marks the last page. A list of 7 against PAGE_SIZE 10
                        // gives true, an empty list also gives true, and exactly 10 gives false.
                        if (getView() != null) getView().onRecommendLoaded(list, refresh, list.size() < PAGE_SIZE);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (getView() != null) getView().onRecommendError(e.getErrorMessage());
                    }
                });
    }

    /**
     * user travels with the request so onAccostDone can say which row it concerns.
     */
    public void accost(AccostRequest request, HomeUserVO user) {
        ApiClient.create(HomeApi.class).accost(request)
                .compose(RxHelper.handle())
                .subscribe(new ApiObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        // A null message signals success; ok is not read, so any successful
                        // response counts.
                        if (getView() != null) getView().onAccostDone(user, null);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (getView() != null) getView().onAccostDone(user, e.getErrorMessage());
                    }
                });
    }
}
