// Stand-in for RongCloud IMLib, written from the app's calls: a conversation and its latest message.
package io.rong.imlib.model;

public class Conversation {
    /**
     * Only PRIVATE and SYSTEM exist here; IMLib's ConversationType also has GROUP, CHATROOM and
     * others.
     */
    public enum ConversationType {
        PRIVATE, SYSTEM
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latestMessage;

    public Conversation(Message latestMessage) {
        this.conversationType = latestMessage.getConversationType();
        this.targetId = latestMessage.getTargetId();
        this.latestMessage = latestMessage;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage.getContent();
    }

    public long getSentTime() {
        return latestMessage.getSentTime();
    }
}
