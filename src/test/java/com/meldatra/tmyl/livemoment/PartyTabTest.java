/*
 * Checks the party tab of MainActivity. It covers the tab strip titles, the first tab's room list
 * with a header of rooms by followed hosts, load-more and refresh, the room list of another tab,
 * entering open and locked rooms, and a server with no tabs. page finds a sub-fragment by its type
 * argument among the activity's fragments. Server tables are edited during the test so that the
 * list can be seen reloading from them.
 */
package com.meldatra.tmyl.livemoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.chatroom.ChatRoomActivity;
import com.meldatra.tmyl.view10.fragment.V10BlinddateSubFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The party tab as MainActivity shows it, against the stand-in server. */
public class PartyTabTest extends LiveMomentTestBase {

    @Test
    public void tabsRoomsPagingAndEntering() {
        // The follow row keyed "100002:100001" is added before login, so the party-friends header
        // for user 100002 has rooms to show.
        JsonObject follow = new JsonObject();
        follow.addProperty("id", "100002:100001");
        server.db().table("follows").put("100002:100001", follow);
        loginAs("100002");
        openTab(R.id.main_tab_room);

        ViewGroup strip = main.findViewById(R.id.live_tablelayout);
        // The strip's first child holds one view per tab, so three children means every tab from
        // the server is in.
        waitTimed(() -> ((ViewGroup) strip.getChildAt(0)).getChildCount() == 3);
        String[] titles = {"推荐", "交友", "专属"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) strip.getChildAt(0)).getChildAt(i)).getText().toString());
        }

        // Type 0 is the first tab.
        V10BlinddateSubFragment page = page(0);
        RecyclerView list = page.getView().findViewById(R.id.rcv_data);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RoomCoverVO, ?> rooms = (BaseQuickAdapter<RoomCoverVO, ?>) list.getAdapter();
        waitTimed(() -> rooms.getData().size() == 10);
        assertEquals("r1", rooms.getItem(0).getId());
        // party friends: the followed host's rooms, in the header
        RecyclerView friends = row(list, 0).findViewById(R.id.rcv_data);
        assertEquals(5, friends.getAdapter().getItemCount());

        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refresh_data);
        // Load-more is triggered from code here rather than by a drag; the second page adds r11
        // and r12.
        refresh.autoLoadMore();
        waitTimed(() -> rooms.getData().size() == 12);
        assertEquals("r12", rooms.getItem(11).getId());

        // The room is renamed only on the server, so seeing the new name after autoRefresh shows
        // the first page was fetched again, replacing the 12 rows with 10.
        server.db().table("rooms").get("r1").addProperty("roomName", "改名了");
        // Waits for the layout to be idle after load-more so that autoRefresh can start.
        waitTimed(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitTimed(() -> rooms.getData().size() == 10 && "改名了".equals(rooms.getItem(0).getRoomName()));

        // the other tabs list their own rooms
        BaseQuickAdapter<?, ?> locked = (BaseQuickAdapter<?, ?>) ((RecyclerView) page(2).getView().findViewById(R.id.rcv_data)).getAdapter();
        ((ViewGroup) strip.getChildAt(0)).getChildAt(2).performClick();
        waitTimed(() -> locked.getData().size() == 2);

        // an open room: straight in
        row(list, 1).performClick();
        waitTimed(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r1", room.getStringExtra("roomId"));

        // a locked room (r3, 100 coins): asks first, then the server charges the user
        row(list, 3).performClick();
        waitTimed(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // No activity may start before the dialog is confirmed.
        assertNull(shadowOf(main).peekNextStartedActivity());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitTimed(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("r3", shadowOf(main).getNextStartedActivity().getStringExtra("roomId"));
        // After the 100-coin charge the wallet reads 200.
        assertEquals(200, server.db().user("100002").getAsJsonObject("wallet").get("coins").getAsInt());
    }

    @Test
    public void noRoomTabsLeavesThePagerEmpty() {
        // Seeding roomTabs with an empty object before login leaves the server with no tabs to
        // return.
        server.db().seed.add("roomTabs", new JsonObject());
        loginAs("100002");
        openTab(R.id.main_tab_room);
        ViewPager2 pager = main.findViewById(R.id.live_viewpager);
        // The pager gets an adapter even with no tabs, so the test waits for the adapter and then
        // checks that it holds zero items.
        waitTimed(() -> pager.getAdapter() != null);
        assertEquals(0, pager.getAdapter().getItemCount());
    }

    /**
     * Matches on the type argument each sub-fragment carries, and throws if no fragment of that
     * type exists yet.
     */
    private V10BlinddateSubFragment page(int type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof V10BlinddateSubFragment && f.requireArguments().getInt("type") == type) {
                return (V10BlinddateSubFragment) f;
            }
        }
        throw new AssertionError("no page for tab " + type);
    }
}
