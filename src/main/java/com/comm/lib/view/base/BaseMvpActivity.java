/*
 * Same setup and teardown scheme as BaseActivity under other hook and helper names
 * (createPresenter, onInit, registerEvents, showLoading, launch), using the platform's
 * isDestroyed() instead of a field. It adds hideSoftKeyboard, which finish calls while views are
 * bound. One non-cancelable ProgressDialog is created on the first showLoading, reused with a new
 * message on later calls, and dismissed in onDestroy before super so its window does not outlive
 * the activity.
 */
package com.comm.lib.view.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP activity base: setContentView(getLayoutId()) → bind views → presenter (attached) → onInit →
 * registerEvents. On destroy: presenter detached, views unbound, bus subscriptions dropped.
 */
public abstract class BaseMvpActivity extends AppCompatActivity {
    protected BasePresenter presenter;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    protected BasePresenter createPresenter() {
        return null;
    }

    public void onInit(Bundle savedInstanceState) {
    }

    protected void registerEvents() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        // Attached before onInit, so onInit and registerEvents can already start requests through
        // the presenter.
        if (presenter != null) {
            presenter.attachView(this);
        }
        onInit(savedInstanceState);
        registerEvents();
    }

    public Activity getActivity() {
        return this;
    }

    public void showLoading(int messageRes) {
        // Activity.isDestroyed() turns true only after onDestroy, so the isFinishing check is what
        // blocks calls made once finish() has been requested.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(getString(messageRes));
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void launch(Class<?> page) {
        startActivity(new Intent(this, page));
    }

    public void launchWithExtras(Class<?> page, Bundle extras) {
        startActivity(new Intent(this, page).putExtras(extras));
    }

    public void hideSoftKeyboard() {
        // The keyboard is hidden through the focused view's window token; with no focused view, or
        // no input service, nothing happens.
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        // Only while the views are bound: subclasses reach their views in hideSoftKeyboard.
        if (unbinder != null) {
            hideSoftKeyboard();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // Unsubscribed and detached before the views are unbound, so no bus event or request
        // callback reaches a cleared view field.
        RxBusHelper.unsubscribe(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled after unbinding, which also makes finish skip hideSoftKeyboard from here on.
            unbinder = null;
        }
        super.onDestroy();
    }
}
