// Stand-in for RongCloud IMKit 5's config, written from the app's calls: which conversations a
// conversation list shows.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    /** Whether a type's conversations are shown as one row (the stand-in list never gathers). */
    boolean isGathered(Conversation.ConversationType type);
}
