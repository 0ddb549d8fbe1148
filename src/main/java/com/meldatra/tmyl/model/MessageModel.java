package com.meldatra.tmyl.model;

/** Counts the messages this user has sent since the app started. */
public class MessageModel {
    private static final MessageModel INSTANCE = new MessageModel();
    private int sentCount;

    public static MessageModel getInstance() {
        return INSTANCE;
    }

    public synchronized void onMessageSent() {
        sentCount++;
    }

    public synchronized int getSentCount() {
        return sentCount;
    }
}
