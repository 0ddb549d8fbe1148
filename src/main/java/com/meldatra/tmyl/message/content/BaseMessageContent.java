/*
 * Base for IM message contents: encode writes the object as UTF-8 JSON, and Gson turns every
 * non-transient, non-static field of the concrete subclass into a key.
 */
package com.meldatra.tmyl.message.content;

import com.google.gson.Gson;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * The app's IM message types that travel as Gson JSON: the JSON keys are the subclass's field
 * names, which its byte[] constructor reads back with Gson.
 */
public abstract class BaseMessageContent extends MessageContent {

    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }
}
