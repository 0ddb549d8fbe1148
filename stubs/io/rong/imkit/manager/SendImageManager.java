// Stand-in for RongCloud IMKit's image sender, written from the app's calls: one ImageMessage per
// URI (the local URI is kept; there is no upload service).
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImages(Conversation.ConversationType type, String targetId, List<Uri> uris, boolean isFull,
                           boolean isDestruct, long destructTime) {
        for (Uri uri : uris) {
            RongIM.getInstance().sendMessage(Message.obtain(targetId, type, ImageMessage.obtain(uri, isFull, isDestruct, destructTime)));
        }
    }
}
