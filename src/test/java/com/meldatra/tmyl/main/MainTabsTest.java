/*
 * Starts MainActivity for users whose server-side settings differ, and checks which bottom-bar
 * buttons show and which page each one opens. Each test first shapes the test server's data
 * through server.db() and logs in with loginAs. Only then does it call checkTabs, which builds the
 * activity, so the activity reads the state that was set up before it. checkTabs counts the
 * visible buttons, checks the page shown at start, then taps each expected button and checks the
 * fragment, the checked state and the HomeTab that follow.
 */
package com.meldatra.tmyl.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.comm.AppConfigManager;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view10.fragment.V10LiveFragment;
import com.meldatra.tmyl.view10.fragment.V10MessageFragment;
import com.meldatra.tmyl.view10.fragment.V10MineFragment;
import com.meldatra.tmyl.view10.fragment.V10MomentFragment;
import com.meldatra.tmyl.view10.fragment.V10RecommendFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The main page's tab bar, tried through MainActivity. */
public class MainTabsTest extends AppTest {
    /**
     * ALL and PAGES are parallel, and so is HomeTab.values(): index i pairs a button with the
     * fragment class it shows and the tab it selects, and checkTabs uses the same i for all three.
     */
    private static final int[] ALL = {R.id.main_tab_home, R.id.main_tab_room, R.id.main_tab_moment, R.id.main_tab_msg, R.id.main_tab_mine};
    private static final Class<?>[] PAGES = {V10RecommendFragment.class, V10LiveFragment.class, V10MomentFragment.class, V10MessageFragment.class, V10MineFragment.class};

    @Test
    public void fiveTabsWhenRoomsShown() {
        loginAs("100001");
        checkTabs(0, 1, 2, 3, 4);
    }

    @Test
    public void fourTabsWhenRoomsHidden() {
        // With showRoom false the room button (index 1) is hidden, leaving 0, 2, 3, 4.
        server.db().user("100002").addProperty("showRoom", false);
        loginAs("100002");
        checkTabs(0, 2, 3, 4);
    }

    @Test
    public void auditModeLeadsWithRoomsEvenWhenHidden() {
        server.db().seed.getAsJsonObject("config").addProperty("liveAuditMode", true);
        server.db().user("100002").addProperty("showRoom", false);
        loginAs("100002");
        // The flag is set in the seed after login, so the config is re-read, and the test waits
        // until it has arrived because the activity built in checkTabs must already see it.
        AppConfigManager.getInstance().refresh();
        waitUntil(() -> AppConfigManager.getInstance().isLiveAuditMode());
        // Audit mode shows the room button despite showRoom false, hides the home button and
        // starts on rooms.
        checkTabs(1, 2, 3, 4);
    }

    /** tabs: indexes into ALL of the buttons shown, in order; the first is shown at start. */
    private void checkTabs(int... tabs) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so that visibility and the first page are settled before they are read.
        ShadowLooper.idleMainLooper();
        int shown = 0;
        for (int id : ALL) {
            if (activity.findViewById(id).isShown()) {
                shown++;
            }
        }
        assertEquals(tabs.length, shown);
        assertEquals(PAGES[tabs[0]], shownPage(activity).getClass());
        // Taps from the last expected tab back to the first, so the first tap is a real switch and
        // the last one returns to the start page from elsewhere; for 0, 2, 3, 4 the order is mine,
        // message, moment, home.
        for (int i = tabs.length - 1; i >= 0; i--) {
            RadioButton button = activity.findViewById(ALL[tabs[i]]);
            assertTrue(button.isShown());
            button.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(PAGES[tabs[i]], shownPage(activity).getClass());
            assertTrue(button.isChecked());
            assertEquals(HomeTab.values()[tabs[i]], activity.getCurrentTab());
        }
    }

    private Fragment shownPage(MainActivity activity) {
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        Fragment shown = null;
        // Pages are children of the fragment in main_container, and hidden ones stay attached, so
        // exactly one must be unhidden; a second one fails the assertNull, and none gives null,
        // which makes the caller's getClass throw.
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                assertNull("two pages shown", shown);
                shown = page;
            }
        }
        return shown;
    }
}
