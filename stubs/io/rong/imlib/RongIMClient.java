// Stand-in for RongCloud IMLib, written from the app's calls. It keeps this device's conversations
// in memory: a sent message is stored as its MessageTag value and encode() bytes, and read back
// through the byte[] constructor of the type registered under that tag, so custom types
// round-trip the way they do through the real service. No server: nothing arrives from others.
package io.rong.imlib;

import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
    }

    private static final class Stored {
        Conversation.ConversationType type;
        String targetId;
        String tag;
        byte[] data;
        long sentTime;
    }

    /** Per conversation ("TYPE/targetId"), oldest first; the map is ordered by latest activity. */
    private final Map<String, List<Stored>> conversations = new LinkedHashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Registers a content type under its {@link MessageTag} value; it needs a byte[] constructor. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        try {
            type.getConstructor(byte[].class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no byte[] constructor");
        }
        synchronized (TYPES) {
            TYPES.put(tag.value(), type);
        }
    }

    /**
     * Stores the message and returns it as read back, or null when its type is not registered.
     */
    public Message sendMessage(Message message) {
        // This returns the stored message at once; IMLib's sendMessage returns nothing and reports
        // the outcome through an ISendMessageCallback.
        MessageContent content = message.getContent();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        synchronized (TYPES) {
            if (tag == null || TYPES.get(tag.value()) != content.getClass()) {
                return null;
            }
        }
        Stored stored = new Stored();
        stored.type = message.getConversationType();
        stored.targetId = message.getTargetId();
        stored.tag = tag.value();
        stored.data = content.encode();
        stored.sentTime = System.currentTimeMillis();
        synchronized (this) {
            String key = stored.type + "/" + stored.targetId;
            List<Stored> list = conversations.remove(key);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(stored);
            conversations.put(key, list);
        }
        for (Runnable listener : changeListeners) {
            listener.run();
        }
        return decode(stored);
    }

    /** The conversation's messages, oldest first, each decoded from its stored bytes. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        // Gives every message at once; IMLib's getHistoryMessages pages back from an oldest
        // message id by a count and answers through a ResultCallback.
        List<Message> result = new ArrayList<>();
        List<Stored> list = conversations.get(type + "/" + targetId);
        if (list != null) {
            for (Stored stored : list) {
                Message message = decode(stored);
                if (message != null) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    /** Every conversation with its latest message, most recent first. */
    public synchronized List<Conversation> getConversationList() {
        // Answers synchronously here; IMLib's getConversationList delivers its list through a
        // ResultCallback.
        List<Conversation> result = new ArrayList<>();
        for (List<Stored> list : conversations.values()) {
            Message latest = decode(list.get(list.size() - 1));
            if (latest != null) {
                result.add(0, new Conversation(latest));
            }
        }
        return result;
    }

    /** There is no other device to tell that this user is typing, so nothing is sent. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    /** Called after each stored message. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private Message decode(Stored stored) {
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = TYPES.get(stored.tag);
        }
        try {
            MessageContent content = type.getConstructor(byte[].class).newInstance(stored.data);
            return Message.stored(stored.type, stored.targetId, content, stored.sentTime);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("RongIMClient", "cannot decode " + stored.tag, e);
            return null;
        }
    }
}
