/*
 * Drives another user's home page and checks that the screen and the server agree. The open
 * helpers build V10PersonHomeActivity from an intent that carries a uid, and they return only once
 * the name view has text. momentRows reads the size of the moments tab's list, and fans reads the
 * follower count straight from the server's user table. The block test starts from HomeTestBase's
 * recommend list, follows a row click into the person page, and checks that list again after the
 * page closes.
 */
package com.meldatra.tmyl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view10.activity.V10PersonHomeActivity;
import com.meldatra.tmyl.view10.fragment.V10PMomentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Another user's home page. */
public class PersonHomeTest extends HomeTestBase {
    /**
     * Waiting for a non-empty name means the page has loaded the user before any assertion reads
     * it; returning right after setup would let those assertions run before the load.
     */
    private V10PersonHomeActivity open(Intent intent) {
        V10PersonHomeActivity page = Robolectric.buildActivity(V10PersonHomeActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_user_name);
        waitUntil(() -> name.getText().length() > 0);
        return page;
    }

    private V10PersonHomeActivity open(String uid) {
        return open(new Intent(RuntimeEnvironment.getApplication(), V10PersonHomeActivity.class).putExtra("uid", uid));
    }

    /** Rows of the moments tab (the page opens on it when the user has moments), -1 before it shows. */
    private int momentRows(V10PersonHomeActivity page) {
        // Only a moments fragment whose view exists is counted; returning -1 keeps callers' waits
        // going until the tab has been created.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof V10PMomentFragment && f.getView() != null) {
                return ((RecyclerView) f.getView().findViewById(R.id.rcv_data)).getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /**
     * The count comes back as a string, so the tests compare it with "1" and "0".
     */
    private String fans(String uid) {
        return server.db().user(uid).get("fans").getAsString();
    }

    @Test
    public void showsNameAndFollowFlipsAsServerKeepsIt() {
        loginAs("100002");
        V10PersonHomeActivity page = open("100003");
        assertEquals("晓晓", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        // User 100003 has three moments in the server data this test runs against.
        waitUntil(() -> momentRows(page) == 3);
        TextView follow = page.findViewById(R.id.btn_attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitUntil(() -> "已关注".contentEquals(follow.getText()));
        // The server's follower count moves with the label: it reads one after the follow.
        assertEquals("1", fans("100003"));
        // A freshly opened page must read the follow state back from the server, since it shares
        // no view with the first page.
        assertEquals("已关注", ((TextView) open("100003").findViewById(R.id.btn_attention)).getText().toString());
        // A second click on the same button unfollows, and the server count returns to 0.
        follow.performClick();
        waitUntil(() -> "关注".contentEquals(follow.getText()));
        assertEquals("0", fans("100003"));
    }

    @Test
    public void blockAsksClosesAndLeavesRecommendList() {
        loginAs("100002");
        openRecommend();
        // Three data rows besides the header before the block.
        waitUntil(() -> rows() == 3);
        // The click starts the person page, and the test then opens that page from the started
        // intent.
        row(1).performClick();
        V10PersonHomeActivity page = open(shadowOf(main).getNextStartedActivity());
        assertEquals("晓晓", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        page.findViewById(R.id.personhome_ab_more).performClick();
        // Item 0 of the more menu opens a confirm dialog, and the page must stay open until that
        // dialog is confirmed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(page.isFinishing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(page::isFinishing);
        // Once the block is confirmed, the list under the closed page drops from three rows to
        // two.
        waitUntil(() -> rows() == 2);
        // Opening the main page again checks that the server itself now leaves the blocked user
        // out, not only the old list.
        openRecommend();
        waitUntil(() -> rows() == 2);
        // No remaining row may carry the blocked user's nickname.
        for (int i = 0; i < rows(); i++) {
            assertFalse("晓晓".contentEquals(((TextView) row(i).findViewById(R.id.item_recommend_nickname)).getText()));
        }
    }

    @Test
    public void privateMessageOpensChat() {
        loginAs("100001");
        V10PersonHomeActivity page = open("100003");
        assertEquals("私信", ((TextView) page.findViewById(R.id.private_chat_text)).getText().toString());
        page.findViewById(R.id.private_chat).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
        // The chat target travels as the targetId query parameter of the intent's data URI, not as
        // an extra.
        assertEquals("100003", started.getData().getQueryParameter("targetId"));
    }
}
