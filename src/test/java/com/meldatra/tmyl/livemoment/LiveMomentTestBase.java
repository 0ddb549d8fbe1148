package com.meldatra.tmyl.livemoment;

import static org.junit.Assert.fail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The main page opened on one tab; waiting that also lets the refresh layout's animations run. */
abstract class LiveMomentTestBase extends AppTest {
    MainActivity main;

    MainActivity openTab(int tabButtonId) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabButtonId).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Like waitUntil, but the main looper's clock moves on (animations, delayed posts). */
    void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The laid-out row view at adapter position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
