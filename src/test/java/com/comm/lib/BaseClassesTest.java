package com.comm.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.comm.lib.bus.RxBus;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseMvpActivity;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.comm.lib.view.widgets.CountDownTextHelper;
import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.comm.AppContextProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The base layer: MVP activity/fragment lifecycles, bus, loading views, toast, dialog, countdown. */
public class BaseClassesTest extends AppTest {
    public static class A extends BaseMvpActivity {
        int inits; int events; String got;
        LoadingAndRetryManager lm; BasePresenter p() { return presenter; }
        public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        public BasePresenter<A> createPresenter() { return new BasePresenter<>(); }
        public void onInit(Bundle b) { inits++; assertSame(this, presenter.getView());
            lm = LoadingAndRetryManager.generate(this, new OnLoadingAndRetryListener() { public void setRetryEvent(View v) { v.setOnClickListener(x -> got = "retry"); } }); }
        protected void registerEvents() { events++; RxBusHelper.subscribe(this, String.class, s -> got = s); }
    }
    public static class B extends BaseActivity {
        public int getLayoutId() { return android.R.layout.simple_list_item_1; }
    }
    public static class F extends BaseMvpFragment {
        int lazy; int regs; BasePresenter p() { return presenter; } boolean vis() { return visibleToUser; }
        public int getLayoutId() { return android.R.layout.simple_list_item_1; }
        protected BasePresenter initPresenter() { return new BasePresenter<F>(); }
        protected void registerEvents() { regs++; }
        public void lazyInit() { super.lazyInit(); lazy++; }
    }

    @Test
    public void mvpActivity() {
        ActivityController<A> c = Robolectric.buildActivity(A.class).setup();
        A a = c.get();
        assertEquals(1, a.inits); assertEquals(1, a.events);
        assertSame(a, ActivityStack.getInstance().getTopActivity());
        RxBus.post("hello");
        waitUntil(() -> "hello".equals(a.got));
        a.showLoading(android.R.string.ok);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.hideLoading();
        a.lm.showRetry();
        View content = ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof android.widget.FrameLayout);
        AppContextProvider.getToastHelper().showText(a, "toast!");
        assertEquals("toast!", ShadowToast.getTextOfLatestToast());
        AppContextProvider.getDialogHelper().showConfirmDialog(a, "t", "m", "no", "yes", v -> a.got = "ok");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        assertEquals("ok", a.got);
        android.widget.TextView tv = a.findViewById(android.R.id.text1);
        CountDownTextHelper cd = new CountDownTextHelper(tv, 3, 1, "again(%ds)");
        cd.setOnFinishListener(() -> a.got = "done");
        cd.start(); ShadowLooper.idleMainLooper();
        assertEquals("again(3s)", tv.getText().toString()); assertFalse(tv.isEnabled());
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("done", a.got); assertTrue(tv.isEnabled());
        c.pause().stop().destroy();
        assertNull(a.p().getView());
        a.got = null; RxBus.post("after"); ShadowLooper.idleMainLooper();
        assertNull(a.got);
    }

    @Test
    public void baseActivity() {
        B b = Robolectric.buildActivity(B.class).setup().get();
        b.showProgress(android.R.string.ok);
        b.hideProgress();
        b.finish();
    }

    @Test
    public void fragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        F f = new F();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(1, f.lazy); assertEquals(1, f.regs); assertTrue(f.vis());
        assertNotNull(f.p().getView());
    }
}
