/*
 * Adapts RxJava's Observer for API calls: subclasses implement onNext and onFailure, while
 * subscription and completion are ignored, so no Disposable is kept here.
 */
package com.comm.lib.network.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an API call: {@link #onNext} gets the data, every error arrives as an
 * {@link ApiException} in {@link #onFailure}.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    public abstract void onFailure(ApiException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onFailure((ApiException) e);
        } else {
            onFailure(new ApiException(-1, "网络连接失败，请稍后重试"));
        }
    }

    @Override
    public void onComplete() {
    }
}
