/*
 * Holds the view and the disposables of the requests it started; subclasses register each request
 * through addDisposable so detachView can stop it.
 */
package com.comm.lib.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the attached view and the requests it started; detaching drops both.
 */
public class BasePresenter<V> {
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // clear, unlike dispose, leaves the composite usable, so the presenter can be attached
        // again and start new requests; getView returns null from here on, so late callbacks must
        // check it.
        disposables.clear();
    }

    public V getView() {
        return view;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
