/*
 * Opens MainActivity, switches it to the tab whose button id is given, and keeps the activity in
 * main for subclasses.
 */
package com.meldatra.tmyl.livemoment;

import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The main page opened on one tab. */
abstract class LiveMomentTestBase extends AppTest {
    MainActivity main;

    MainActivity openTab(int tabButtonId) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabButtonId).performClick();
        // Runs the queued main-looper work so the tab switch has taken effect before callers look
        // for its fragment.
        ShadowLooper.idleMainLooper();
        return main;
    }
}
