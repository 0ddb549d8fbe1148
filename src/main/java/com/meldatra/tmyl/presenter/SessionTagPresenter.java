/*
 * Issues one MessageApi request for a SessionTag and reports the resulting user ids to
 * MessageContract.SessionTagView. The subscription goes to BasePresenter through addDisposable as
 * soon as it starts. The presenter keeps no other state, so repeated calls are independent of each
 * other.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.MessageApi;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.emums.SessionTag;
import com.meldatra.tmyl.contract.MessageContract;

import java.util.HashSet;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Asks the server which users' conversations carry a tag. */
public class SessionTagPresenter extends BasePresenter<MessageContract.SessionTagView> {

    public void loadTargets(SessionTag tag) {
        ApiClient.create(MessageApi.class).getSessionTargets(tag)
                .compose(RxHelper.handle())
                .subscribe(new ApiObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed over at subscribe time, before any result, so BasePresenter holds
                        // the subscription for its whole life.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<String> userIds) {
                        if (getView() != null) {
                            // Copied into a HashSet, so duplicate ids collapse to one and lookups
                            // by id are direct. An empty list gives an empty set.
                            getView().onTargetsLoaded(new HashSet<>(userIds));
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (getView() != null) {
                            getView().onTargetsFailed(e.getErrorMessage());
                        }
                    }
                });
    }
}
