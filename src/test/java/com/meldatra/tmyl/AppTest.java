/*
 * Base class for the app's Robolectric tests. Before each test it starts a StubServer on a free
 * port, points the app's base URL at it and re-enables ButterKnife's click debounce; after the
 * test it stops the server. Tests use loginAs to get a session for a seed user, waitUntil or
 * waitTimed to poll while the main looper runs, and drag and row to drive views.
 */
package com.meldatra.tmyl;

import static org.junit.Assert.fail;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.prefs.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppSessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.StubServer;

/**
 * Base of the app's tests: a fresh stand-in server on a free port for each test, the app's base
 * URL pointing at it, {@link #loginAs(String)} and {@link #waitUntil(BooleanSupplier)}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Each test gets a new server, so changes a test makes to server.db() do not carry over to the
     * next test.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; server.port() reports the one chosen.
        server = StubServer.start(0);
        // The app's Application does this too; again here so the base works before/without it.
        AppContextProvider.init((Application) RuntimeEnvironment.getApplication());
        PrefsHelper.getInstance().putString(ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + server.port() + "/");
        // ButterKnife's click debounce is a static flag that a posted runnable turns back on; a test
        // that ended before the looper ran it would leave clicks dead for the next one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The null receiver works because the field is static.
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the seed user in, as if the server's login had answered with it and a new token. */
    protected UserInfoBean loginAs(String userId) {
        // The copy keeps the token from being written into the server's seed record for the user.
        JsonObject json = server.db().user(userId).deepCopy();
        // The token comes from the server, so requests the app later makes with it are accepted by
        // the server.
        json.addProperty("token", server.db().issueToken(userId));
        UserInfoBean user = new Gson().fromJson(json, UserInfoBean.class);
        AppSessionManager.getInstance().login(user);
        return user;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected void waitUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time, because the looper's clock does not move while
        // idling.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the tasks already due on the main looper, such as callbacks the server's
            // responses have posted.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition met on the last pass
            // still passes.
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                // The short sleep gives background threads, such as network calls, real time to
                // finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitUntil, but the main looper's clock moves on (animations, delayed posts). */
    protected void waitTimed(BooleanSupplier condition) {
        waitUntil(() -> {
            // Each poll moves the looper's clock 50 ms and runs what became due, so 10 polls cover
            // 500 ms of animations.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** A finger drag from the view's middle, dy pixels down (negative: up), one move a frame. */
    protected static void drag(View view, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Makes 20 evenly spaced moves; for dy = -400 each move goes 20 px up, and the last one
        // reaches y - 400.
        for (int i = 1; i <= 20; i++) {
            // Advancing 16 ms per move gives the events distinct times, so velocity and fling
            // tracking see a real drag.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The list's row view at adapter position, after laying the list out. */
    protected static View row(RecyclerView list, int position) {
        // A fixed 1080 by 20000 exact size lays out many rows at once, so most positions have a
        // view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Throws if the position was not laid out, because the lookup then returns null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
