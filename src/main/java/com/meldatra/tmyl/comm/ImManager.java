/*
 * Registers the app's custom message classes with the IM client and pushes updated names and
 * avatars into RongIM's user info cache.
 */
package com.meldatra.tmyl.comm;

import android.net.Uri;
import android.text.TextUtils;

import com.meldatra.tmyl.message.content.TaskRewardMessage;
import com.meldatra.tmyl.message.content.TipHtmlMessage;
import com.meldatra.tmyl.message.content.TipMessage;
import com.meldatra.tmyl.message.content.UploadAvatarMessage;
import com.meldatra.tmyl.message.content.VideoMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/** The app's side of the IM: its message types, and the chat partners' names and avatars. */
public class ImManager {
    private static final ImManager INSTANCE = new ImManager();

    public static ImManager getInstance() {
        return INSTANCE;
    }

    /** Registers the app's own message types; the Application calls it at start. */
    public static void init() {
        // The registration must happen before messages of any of these types are sent or received.
        RongIMClient.registerMessageType(TaskRewardMessage.class);
        RongIMClient.registerMessageType(TipMessage.class);
        RongIMClient.registerMessageType(TipHtmlMessage.class);
        RongIMClient.registerMessageType(UploadAvatarMessage.class);
        RongIMClient.registerMessageType(VideoMessage.class);
    }

    public void refreshUserInfo(String userId, String nickname, String avatar, String extra) {
        // An empty or null id returns without touching the cache.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // An empty avatar becomes a null portrait instead of a parsed empty Uri.
        UserInfo info = new UserInfo(userId, nickname, TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar));
        // The extra string is stored as given, null included.
        info.setExtra(extra);
        RongIM.getInstance().refreshUserInfoCache(info);
    }
}
