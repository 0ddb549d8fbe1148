/*
 * Opens the party room page, passing the room and the entry options to it as intent extras.
 */
package com.meldatra.tmyl.chatroom;

import android.app.Activity;
import android.content.Intent;

/** The party room screen (target-only: shows the room it was opened with). */
public class ChatRoomActivity extends com.meldatra.tmyl.view.activity.PlainPageActivity {
    /**
     * The extras go under the keys roomId, roomName, inviterId and minimized. RoomManager calls
     * this with the id and name taken from the server's join answer.
     */
    public static void start(Activity activity, String roomId, String roomName, String inviterId, boolean minimized) {
        activity.startActivity(new Intent(activity, ChatRoomActivity.class).putExtra("roomId", roomId)
                .putExtra("roomName", roomName).putExtra("inviterId", inviterId).putExtra("minimized", minimized));
    }
}
