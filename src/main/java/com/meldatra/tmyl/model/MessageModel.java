/*
 * Singleton; onMessageSent is called for each sent message and returns at once without doing
 * anything.
 */
package com.meldatra.tmyl.model;

/** Told of each message this user sends; nothing in the app reads a count, so none is kept. */
public class MessageModel {
    private static final MessageModel INSTANCE = new MessageModel();

    public static MessageModel getInstance() {
        return INSTANCE;
    }

    public void onMessageSent() {
    }
}
