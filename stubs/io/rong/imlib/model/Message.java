// Stand-in for RongCloud IMLib, written from the app's calls: one message of a conversation.
package io.rong.imlib.model;

/**
 * Holds only four fields; IMLib's Message also carries sender id, message id, direction and sent
 * status.
 */
public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageContent content;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    /** A stored message as read back: content decoded from its bytes. */
    public static Message stored(Conversation.ConversationType type, String targetId, MessageContent content, long sentTime) {
        Message message = obtain(targetId, type, content);
        message.sentTime = sentTime;
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }
}
