/*
 * Single constant; a conversation may carry several tags.
 */
package com.meldatra.tmyl.bean.emums;

/**
 * Tags the server puts on a conversation (BeforeChatInfoResponse.sessionTags); FRIEND = close friend.
 */
public enum SessionTag {
    FRIEND
}
