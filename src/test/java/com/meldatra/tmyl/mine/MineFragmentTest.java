/*
 * Opens the mine tab of MainActivity as a given user and checks its header, its balances, the
 * screen each menu entry starts and the throttling of repeated taps. openMine logs in, changes the
 * coin balance on the server, then waits for that balance on screen, so each test starts once the
 * tab has loaded the server's data. tap finds an entry's cell in the two-level menu list, clicks
 * it and returns the start Robolectric recorded. forgetLastTap clears the last-click times kept by
 * the two click aspects and must run before any tap meant to open a screen, or a tap too soon
 * after the previous one starts nothing.
 */
package com.meldatra.tmyl.mine;

import static com.meldatra.tmyl.bean.other.MineSubMenu.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClickVerifyAspect;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.PlainPageActivity;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.activity.host.*;
import com.meldatra.tmyl.view.activity.mine.*;
import com.meldatra.tmyl.view.activity.moment.MyMomentActivity;
import com.meldatra.tmyl.view.activity.user.CreditScoreActivity;
import com.meldatra.tmyl.view.adapter.NewMineMenuAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The mine tab as MainActivity shows it. */
public class MineFragmentTest extends AppTest {
    private MainActivity activity;

    private void openMine(String userId) {
        loginAs(userId);
        // Changed after login: seen only once the tab has asked the server.
        server.db().user(userId).getAsJsonObject("wallet").addProperty("coins", 4321);
        // Built after the server change, so the only way the screen can show 4321 is by fetching
        // it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_mine).performClick();
        // Waiting on the coin text rather than on any view means the tab's own request has
        // returned before a test reads the header.
        waitUntil(() -> "4321".equals(text(R.id.tv_balance_amount)));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void forgetLastTap() throws Exception {
        // Zeroing the last-click time of both aspects, the static one set through this accessor
        // and the private field of the aspectOf() singleton set by reflection, lets the next tap
        // through.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(0);
        Field last = OnItemSingleClickVerifyAspect.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(OnItemSingleClickVerifyAspect.aspectOf(), 0);
    }

    /** Taps the entry's cell; returns the screen it started (null: none). */
    private Intent tap(MineSubMenu entry) {
        // Moves the clock 50 ms; that is still inside the throttle window, as the second tap(FANS)
        // in doubleTapOpensOneScreen shows by starting nothing.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView groups = activity.findViewById(R.id.mine_menu_list);
        NewMineMenuAdapter adapter = (NewMineMenuAdapter) groups.getAdapter();
        // Each adapter item is a group holding a list of MineSubMenu entries; the first group
        // holding the entry gives two positions: the group's row in mine_menu_list and the cell's
        // row in that row's own item_nm_menu_list.
        for (int group = 0; group < adapter.getItemCount(); group++) {
            int cell = adapter.getItem(group).getSubMenuList().indexOf(entry);
            if (cell >= 0) {
                RecyclerView cells = groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.item_nm_menu_list);
                cells.findViewHolderForAdapterPosition(cell).itemView.performClick();
                ShadowLooper.idleMainLooper();
                // getNextStartedActivity takes the oldest unread start, so null means nothing was
                // started, and a start left unread by an earlier tap would be returned here
                // instead.
                return nextStarted();
            }
        }
        throw new AssertionError(entry + " is not in the menu");
    }

    /**
     * A null url skips the url check; otherwise the url extra must end with app_h5/#/pages/ plus
     * the path, and the assertion message is the url itself, so a failure shows what was opened.
     */
    private static void assertOpens(Class<?> page, String url, Intent started) {
        assertNotNull(started);
        assertEquals(page.getName(), started.getComponent().getClassName());
        if (url != null) {
            assertTrue(started.getStringExtra("url"), started.getStringExtra("url").endsWith("app_h5/#/pages/" + url));
        }
    }

    @Test
    public void showsUserAndBalancesAndCopiesId() throws Exception {
        openMine("100001");
        assertEquals("小雨", text(R.id.mine_nickname));
        assertEquals("ID号:100001", text(R.id.mine_userid));
        assertEquals("24", text(R.id.mine_age_sex));
        assertEquals("¥", text(R.id.tv_wallet_tag));
        assertEquals("35.50", text(R.id.tv_wallet_amount));
        // The tab click in openMine counts as the last tap, so it is cleared before the copy
        // button is tapped.
        forgetLastTap();
        activity.findViewById(R.id.mine_userid_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachEntryOpensItsTarget() throws Exception {
        openMine("100001"); // all abilities but the voice room's
        Object[][] targets = {
                {LIVE_AWARD_LIVE_THREE, OpenRoomActivity.class, null},
                {LIVE_AWARD_LIVE_ONE, OpenRoomActivity.class, null},
                {LIVE_AWARD_VOICE, LiveVoiceVerifyActivity.class, null},
                {MASTER_LEVEL, PlainPageActivity.class, "hoster/level/level"},
                {PRIVATE_BOON, PlainPageActivity.class, "hoster/bonus/bonus"},
                {TIME_SUBSIDY, PlainPageActivity.class, "hoster/subsidy/subsidy"},
                {MY_TEAM, PlainPageActivity.class, "hoster/team/team"},
                {LIVE_THREE_HELP, PlainPageActivity.class, "hoster/strategy/strategy"},
                {HOST_TASK, SingleHostTaskActivity.class, null},
                {LIVE_HELP, LiveOneHelpActivity.class, null},
                {CHAT_PRICE_SET, ChatPriceSettingActivity.class, null},
                {MINE_GOLD, TalentAuthActivity.class, null},
                {HI_SET, GreetingSettingsActivity.class, null},
                {INTERACTION, PlainPageActivity.class, "1v1/strategy/strategy"},
                {CREDIT_SCORE, CreditScoreActivity.class, null},
                {VIDEO_COVER, VideoCoverActivity.class, null},
                {FANS, MyFansActivity.class, null},
                {FOLLOW, MyFollowActivity.class, null},
                {VISITOR, VisitorActivity.class, null},
                {MOMENT, MyMomentActivity.class, null},
                {ALBUM, AlbumActivity.class, null},
                {AUTH, RealnameAuthActivity.class, null},
                {TASK_CENTER, TaskCenterV2Activity.class, null},
                {CHARM_LEVEL, MyLevelActivity.class, null},
                {PARTY_LEVEL, MyGradesActivity.class, null},
                {PARTY_VIP, V3BuyVipActivity.class, null},
                {NOBLE, AristocraticActivity.class, null},
                {BEAUTY, FUBeautyActivity.class, null},
                {SERVICE, CustomerServiceActivity.class, null},
                {SET, SettingActivity.class, null}};
        // Every MineSubMenu constant needs a row here, so a new entry fails this check until its
        // target is added.
        assertEquals(MineSubMenu.values().length, targets.length);
        for (Object[] target : targets) {
            // Taps follow each other with no time between them, so the throttle is cleared before
            // every one.
            forgetLastTap();
            assertOpens((Class<?>) target[1], (String) target[2], tap((MineSubMenu) target[0]));
        }
    }

    @Test
    public void gatesSendUsersWithoutAbilityToTheirFallback() throws Exception {
        openMine("100003"); // a woman without any ability
        forgetLastTap();
        // Without abilities, the gated entries open their fallbacks: the recruit page, the
        // single-host recruit screen, the same voice verify screen, and real-name auth in place of
        // chat price.
        assertOpens(PlainPageActivity.class, "hoster/recruit/recruit", tap(LIVE_AWARD_LIVE_THREE));
        forgetLastTap();
        assertOpens(SingleHostRecruitActivity.class, null, tap(LIVE_AWARD_LIVE_ONE));
        forgetLastTap();
        assertOpens(LiveVoiceVerifyActivity.class, null, tap(LIVE_AWARD_VOICE));
        forgetLastTap();
        assertOpens(RealnameAuthActivity.class, null, tap(CHAT_PRICE_SET));
    }

    @Test
    public void doubleTapOpensOneScreen() throws Exception {
        openMine("100001");
        forgetLastTap();
        assertOpens(MyFansActivity.class, null, tap(FANS));
        // A second tap inside the throttle window is dropped, so no start is recorded.
        assertNull(tap(FANS));
        forgetLastTap();
        View edit = activity.findViewById(R.id.mine_edit_info);
        // Two clicks on the edit button with only idling between them give one MyInfoActivity
        // start and then an empty queue.
        edit.performClick();
        ShadowLooper.idleMainLooper();
        edit.performClick();
        ShadowLooper.idleMainLooper();
        assertOpens(MyInfoActivity.class, null, nextStarted());
        assertNull(nextStarted());
    }
}
