/*
 * Wraps HomeApi calls for one user's home page. Each public method may signal progress to the
 * view, sends the request through RxHelper.handle(), and calls a success or failure method on
 * PersonHomeContract.IView after checking getView(), since the view can be gone when the response
 * arrives. The only shared state is follow. loadUserDetail fills it from the server, and
 * toggleFollow both reads it to pick follow or unfollow and overwrites it with the server's
 * answer.
 */
package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.HomeApi;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.contract.PersonHomeContract;

/**
 * The user home page's requests. It keeps the follow state, so toggleFollow knows which way to go.
 */
public class PersonHomePresenter extends BasePresenter<PersonHomeContract.IView> {
    /**
     * False until loadUserDetail succeeds, so a toggle before that always sends follow.
     */
    private boolean follow;

    /**
     * A fresh HomeApi from ApiClient.create on every call; the class keeps no instance.
     */
    private HomeApi api() {
        return ApiClient.create(HomeApi.class);
    }

    public void loadUserDetail(String uid) {
        if (getView() != null) getView().showLoadingView();
        api().userDetail(uid).compose(RxHelper.handle()).subscribe(new ApiObserver<UserDetailResponse>() {
            @Override
            public void onNext(UserDetailResponse detail) {
                // Recorded before the view sees the detail, so a toggle made right after reads the
                // server's state.
                follow = detail.isFollow();
                if (getView() != null) getView().showUserDetail(detail);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().showLoadError(e.getErrorMessage());
            }
        });
    }

    public void toggleFollow(View view, String uid) {
        // The direction comes from follow at call time: true sends unfollow, false sends follow.
        if (getView() != null) getView().followStart(view);
        (follow ? api().unfollow(uid) : api().follow(uid)).compose(RxHelper.handle()).subscribe(new ApiObserver<Boolean>() {
            @Override
            public void onNext(Boolean now) {
                // The server's Boolean becomes the new state instead of a local flip, so a true
                // answer to a follow request leaves follow true. A failure leaves follow
                // unchanged.
                follow = now;
                if (getView() != null) getView().onFollowChanged(view, now);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onFollowFailed(view, e.getErrorMessage());
            }
        });
    }

    public void greet(GreetRequest request) {
        if (getView() != null) getView().showGreetProgress();
        api().greet(request).compose(RxHelper.handle()).subscribe(new ApiObserver<GreetVO>() {
            @Override
            public void onNext(GreetVO greetVO) {
                if (getView() != null) getView().showGreetResult(greetVO);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onGreetFailed(e.getErrorMessage());
            }
        });
    }

    public void accost(AccostRequest request) {
        if (getView() != null) getView().showAccostProgress();
        api().accost(request).compose(RxHelper.handle()).subscribe(new ApiObserver<Boolean>() {
            @Override
            public void onNext(Boolean ok) {
                // The Boolean goes to the view unread here, so the view decides what false means.
                if (getView() != null) getView().onAccostSucceeded(ok);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onAccostFailed(e.getErrorMessage());
            }
        });
    }

    /**
     * Unlike the other calls, this one calls no progress method before the request.
     */
    public void blockUser(String uid) {
        api().block(uid).compose(RxHelper.handle()).subscribe(new ApiObserver<Boolean>() {
            @Override
            public void onNext(Boolean ok) {
                if (getView() != null) getView().onBlockSucceeded();
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onBlockFailed(e.getErrorMessage());
            }
        });
    }
}
