/*
 * PRIVATE and SYSTEM conversations are listed, in that order; a type not in this array is not
 * listed.
 */
package com.meldatra.tmyl.comm;

import io.rong.imlib.model.Conversation;

/** The conversation types the message tab lists. */
public final class RongImConfig {
    public static final Conversation.ConversationType[] conversationTypes = {
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM};

    private RongImConfig() {
    }
}
