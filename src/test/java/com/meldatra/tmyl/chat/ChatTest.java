package com.meldatra.tmyl.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ConversationLauncher;
import com.meldatra.tmyl.comm.ImManager;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/** The chat screen, opened as the user home page opens it. */
public class ChatTest extends AppTest {

    @Before
    public void registerTypes() {
        // Runs before each test so the app's custom message types are registered before a chat
        // opens.
        ImManager.init();
    }

    private ConversationActivity open(String targetId) {
        // A plain Activity serves as the caller, because only the intent it records is needed.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationLauncher.getInstance().startConversation(from, Conversation.ConversationType.PRIVATE, targetId, ChatSource.SPACE);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private View header(ConversationActivity chat) {
        ListView list = chat.findViewById(R.id.rc_list);
        // Row 0 is the header; passing a null convertView makes the adapter inflate a fresh view.
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * Counts messages in the IM client's store for this private conversation, which is what a
     * successful send adds to.
     */
    private int stored(String targetId) {
        return RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId).size();
    }

    private void send(ConversationActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.rc_edit_text)).setText(text);
        // Clicking send takes the text just set, the same as a user tapping it.
        chat.findViewById(R.id.rc_send_toggle).performClick();
    }

    @Test
    public void showsTheOtherUsersHeaderTitleAndFee() {
        // The seed user is changed before the chat opens, so the server's answer carries the new
        // nickname.
        server.db().user("100001").addProperty("nickname", "小雨雨");
        loginAs("100002");
        ConversationActivity chat = open("100001");
        View header = header(chat);
        // The header fills in only after the server answers, so the test polls until it becomes
        // visible.
        waitUntil(() -> header.getVisibility() == View.VISIBLE);
        assertEquals("杭州", ((TextView) header.findViewById(R.id.header_con_city)).getText().toString());
        assertEquals("24", ((TextView) header.findViewById(R.id.header_con_age_sex)).getText().toString());
        // no remark: the title is the partner's name from the before-chat info
        assertEquals("小雨雨", ((TextView) chat.findViewById(R.id.conversation_title)).getText().toString());
        TextView fee = chat.findViewById(R.id.rc_msg_fee);
        assertEquals(View.VISIBLE, fee.getVisibility());
        assertEquals("每条消息消耗10金币", fee.getText().toString());
    }

    @Test
    public void twoTextsAreListedAndTheConversationIsInTheList() {
        loginAs("100004");
        ConversationActivity chat = open("100003");
        // A baseline count makes the test independent of any history the seed conversation already
        // holds.
        int before = stored("100003");
        send(chat, "你好");
        // Waiting for each send to be stored fixes the order, so the second text is always the
        // last row.
        waitUntil(() -> stored("100003") == before + 1);
        send(chat, "在吗");
        waitUntil(() -> stored("100003") == before + 2);
        ListView list = chat.findViewById(R.id.rc_list);
        int rows = list.getAdapter().getCount();
        assertEquals("你好", list.getAdapter().getItem(rows - 2));
        assertEquals("在吗", list.getAdapter().getItem(rows - 1));
        // The conversation list's first entry is taken as the most recently updated conversation.
        Conversation latest = RongIMClient.getInstance().getConversationList().get(0);
        assertEquals("100003", latest.getTargetId());
        assertEquals("在吗", ((TextMessage) latest.getLatestMessage()).getContent());
    }

    @Test
    public void aSendTheServerRefusesShowsItsHintAndIsNotStored() {
        loginAs("100004");
        ConversationActivity chat = open("100003");
        int before = stored("100003");
        // The text contains a phone number, which the server refuses; its reply appears as an
        // alert dialog.
        send(chat, "加我 13800001234");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(hint);
        assertTrue(shadowOf(hint).getMessage().toString().contains("联系方式"));
        // An unchanged count shows that the refused message was not written to the store.
        assertEquals(before, stored("100003"));
    }
}
