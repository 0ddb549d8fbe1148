/*
 * Hosts V10MessageFragment in a bare FragmentActivity for a logged-in user and checks its pages,
 * tab titles, call records and conversation lists. open adds the tab with commitNow and waits
 * until the pager has created a fragment for every adapter item, so tests find pages through the
 * tab's child fragment manager without swiping first. waitFrames polls inside waitUntil, moving
 * the main looper 50 ms at each step so the pager can lay out and animations can finish. The
 * conversation test sends messages through RongIMClient and waits for them to reach both lists.
 */
package com.meldatra.tmyl.msgtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view10.fragment.V10ConversationFragment;
import com.meldatra.tmyl.view10.fragment.V10MessageFragment;
import com.meldatra.tmyl.view10.fragment.V10MessageRCFragment;
import com.meldatra.tmyl.view10.fragment.V10MessageListFragment;
import com.meldatra.tmyl.view10.fragment.V10VoiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The messages tab (V10MessageFragment) of a logged-in user. */
public class MessageTabTest extends AppTest {
    private V10MessageFragment tab;
    private ViewPager2 pager;

    private void open(String userId) {
        loginAs(userId);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new V10MessageFragment();
        // commitNow makes the fragment's view exist before the next line looks up the pager.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        pager = tab.getView().findViewById(R.id.message_viewpager);
        // The pager's pages are the fragments it tags "f<id>" (ImmersionBar adds one of its own).
        waitFrames(() -> tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getTag() != null && f.getTag().matches("f\\d+")).count() == pager.getAdapter().getItemCount());
    }

    /** waitUntil, letting frames (layout of the pager) and animations run. */
    private void waitFrames(BooleanSupplier condition) {
        waitUntil(() -> {
            // Idling for 50 ms moves the clock, so frame callbacks and animations waiting on time
            // run; an idle with no duration would only run what is already due.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /**
     * Searches only the direct children of host and returns the first of the type, or null; a
     * page's own children need child(page, ...).
     */
    private static <T extends Fragment> T child(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private <T extends Fragment> T page(Class<T> type) {
        return child(tab, type);
    }

    /** The tab strip's titles. */
    private List<String> titles() {
        // The first child of message_tab is the strip, with one TextView per title, read in
        // on-screen order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tab.getView().findViewById(R.id.message_tab)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static List<String> targets(ConversationListFragment list) {
        List<String> ids = new ArrayList<>();
        for (Conversation c : list.getConversations()) {
            ids.add(c.getTargetId());
        }
        return ids;
    }

    @Test
    public void threePagesWithCloseFriendSwitch() {
        open("100001");
        assertEquals(3, pager.getAdapter().getItemCount());
        // The close-friend list page exists only when the user has the close-friend switch.
        assertTrue(page(V10MessageListFragment.class) != null);
        assertEquals(Arrays.asList("消息", "密友", "通话"), titles());
    }

    @Test
    public void twoPagesWithoutCloseFriendSwitch() {
        open("100002");
        assertEquals(2, pager.getAdapter().getItemCount());
        // Without the switch the close-friend page is never created and the call page moves to
        // index 1.
        assertEquals(null, page(V10MessageListFragment.class));
        assertEquals(Arrays.asList("消息", "通话"), titles());
        // Moves to the call page without smooth scrolling, then waits for its fragment.
        pager.setCurrentItem(1, false);
        waitFrames(() -> page(V10VoiceFragment.class) != null);
    }

    @Test
    public void callRecordPageListsTheServersRecords() {
        open("100001");
        pager.setCurrentItem(2, false);
        // open already waited for all three pages, so the voice page is found without waiting.
        V10VoiceFragment voice = page(V10VoiceFragment.class);
        RecyclerView rows = voice.getView().findViewById(R.id.voice_list);
        // The three rows come from the server's call records for 100001.
        waitFrames(() -> rows.getAdapter().getItemCount() == 3);
        // Laying the list out at 1080×2000 binds the first rows' holders, which
        // findViewHolderForAdapterPosition needs.
        rows.measure(1080, 2000);
        rows.layout(0, 0, 1080, 2000);
        TextView name = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_voice_nickname);
        assertEquals("大伟", name.getText().toString());
        TextView missed = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_voice_timedur);
        // Row 1 is a missed call; only the duration and the status are fixed, so the rest of the
        // text is not compared.
        assertTrue(missed.getText().toString(), missed.getText().toString().startsWith("00:00 丨 对方未接听 丨 "));
    }

    @Test
    public void sentConversationAppearsInTheLists() {
        open("100001");
        Fragment messages = page(V10MessageRCFragment.class);
        // The list of all conversations is a child of the messages page and appears later than the
        // page itself.
        waitFrames(() -> child(messages, V10ConversationFragment.class) != null);
        ConversationListFragment all = child(messages, V10ConversationFragment.class);
        ConversationListFragment friends = page(V10MessageListFragment.class);
        RongIMClient.getInstance().sendMessage(Message.obtain("100004", Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好")));
        RongIMClient.getInstance().sendMessage(Message.obtain("100003", Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗")));
        waitFrames(() -> targets(all).contains("100004") && targets(all).contains("100003"));
        // 100004 is 100001's close friend on the server, 100003 is not.
        waitFrames(() -> targets(friends).contains("100004"));
        assertFalse(targets(friends).contains("100003"));
        RecyclerView rows = all.getView().findViewById(R.id.rc_conversation_list);
        // The adapter must have one row per conversation the list holds.
        assertEquals(targets(all).size(), rows.getAdapter().getItemCount());
    }
}
