/*
 * Base fragment on the fragmentation library's SupportFragment that splits its setup across two
 * lifecycles: the presenter lives from onCreate to onDestroy, while view binding and bus
 * subscriptions live from onCreateView to onDestroyView. Since RxBusHelper subscriptions are
 * dropped with the view and registerEvents runs again in each onViewCreated, subscriptions made
 * there do not pile up when the view is recreated. visibleToUser mirrors the library's onVisible
 * and onInvisible callbacks.
 */
package com.comm.lib.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;
import com.weikaiyun.fragmentation.SupportFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment base: presenter (attached) in onCreate; getLayoutId inflated and bound in
 * onCreateView; registerEvents in onViewCreated (before the subclass's body after super);
 * visibleToUser follows onVisible/onInvisible. Views unbound and bus subscriptions dropped with the
 * view, presenter detached in onDestroy.
 */
public abstract class BaseMvpFragment extends SupportFragment {
    protected BasePresenter presenter;
    protected boolean visibleToUser;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected BasePresenter initPresenter() {
        return null;
    }

    protected void registerEvents() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        // Attached once per fragment instance, so the presenter and its requests outlive a
        // destroyed view; responses arriving with no view must not assume bound fields.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerEvents();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        visibleToUser = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        visibleToUser = false;
    }

    public void openActivity(Class<?> page) {
        // Needs the fragment to be attached, since the Intent is built from getActivity().
        startActivity(new Intent(getActivity(), page));
    }

    public void launchActivity(Class<?> page, Bundle extras) {
        startActivity(new Intent(getActivity(), page).putExtras(extras));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribed before unbinding so no main-thread bus event reaches a cleared field.
        RxBusHelper.unsubscribe(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detached here rather than with the view, because the presenter belongs to the
            // fragment instance.
            presenter.detachView();
        }
        super.onDestroy();
    }
}
