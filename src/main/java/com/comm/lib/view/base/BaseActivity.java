/*
 * Base activity running a fixed setup in onCreate and the matching teardown in onDestroy, plus
 * helpers for one shared non-cancelable progress dialog and for starting activities. Subclasses
 * supply the layout and may override initPresenter, initView and initEvents; views are bound
 * before those hooks run, so they may use bound fields. onDestroy sets isDestroyed first, so
 * showProgress calls arriving during teardown do nothing.
 */
package com.comm.lib.view.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base: getLayoutId → setContentView → bind views → presenter (attached) → initView →
 * initEvents. On destroy: isDestroyed, presenter detached, views unbound, bus subscriptions dropped.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BasePresenter presenter;
    protected boolean isDestroyed;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    protected BasePresenter initPresenter() {
        return null;
    }

    public void initView(Bundle savedInstanceState) {
    }

    protected void initEvents() {
    }

    /**
     * The presenter is raw-typed, so attaching this is unchecked; nothing here verifies that the
     * activity implements the view type the presenter expects.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(savedInstanceState);
        initEvents();
    }

    public Activity getActivity() {
        return this;
    }

    public void showProgress(int messageRes) {
        // Skipped once the activity is finishing or destroyed, because a dialog cannot be shown on
        // a window that is going away.
        if (isFinishing() || isDestroyed) {
            return;
        }
        // Created on first use and reused; later calls only replace the message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(getString(messageRes));
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openPage(Class<?> page) {
        startActivity(new Intent(this, page));
    }

    public void openPageWithBundle(Class<?> page, Bundle extras) {
        startActivity(new Intent(this, page).putExtras(extras));
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        hideProgress();
        // Bus subscriptions and presenter requests are dropped before unbinding, so no later event
        // or response reaches cleared view fields.
        RxBusHelper.unsubscribe(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
