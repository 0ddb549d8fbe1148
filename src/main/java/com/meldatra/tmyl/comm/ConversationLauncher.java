/*
 * Builds the chat URI from the package name, the lowercased conversation type and the target id,
 * then starts ConversationActivity with that URI as the intent data.
 */
package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.meldatra.tmyl.view.activity.message.ConversationActivity;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

/**
 * Opens the chat screen with its URI: rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;chatSource=..
 * (the form the IM's own conversation list uses).
 */
public class ConversationLauncher {
    private static final ConversationLauncher INSTANCE = new ConversationLauncher();

    public static ConversationLauncher getInstance() {
        return INSTANCE;
    }

    public void startConversation(Activity activity, Conversation.ConversationType type, String targetId, ChatSource chatSource) {
        Uri.Builder uri = Uri.parse("rong://" + activity.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId);
        // Without a source the parameter is left out rather than sent empty.
        if (chatSource != null) {
            uri.appendQueryParameter("chatSource", chatSource.name());
        }
        activity.startActivity(new Intent(activity, ConversationActivity.class).setData(uri.build()));
    }
}
