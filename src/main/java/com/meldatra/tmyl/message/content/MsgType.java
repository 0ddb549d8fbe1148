/*
 * The three message kinds a before-send check can name: text, image and voice.
 */
package com.meldatra.tmyl.message.content;

/** The kind of message a before-send check is asked about. */
public enum MsgType {
    TEXT, IMAGE, VOICE
}
