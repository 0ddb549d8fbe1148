// Stand-in for RongCloud IMKit 5's config, written from the app's calls.
package io.rong.imkit.config;

public final class RongConfigCenter {
    private static final ConversationListConfig CONVERSATION_LIST_CONFIG = new ConversationListConfig();

    private RongConfigCenter() {
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST_CONFIG;
    }
}
