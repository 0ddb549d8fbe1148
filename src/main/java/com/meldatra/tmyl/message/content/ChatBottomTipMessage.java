/*
 * Value object for one chat tip. The constructor sets the target id, type, title, content and URL,
 * and there are no setters, so a tip never changes after it is built; only the getters below read
 * it.
 */
package com.meldatra.tmyl.message.content;

import java.io.Serializable;

/**
 * A tip shown above a chat's input bar (ChatTipView): from the server's before-chat info, or made
 * by the chat screen itself (type 5: replies too short).
 */
public class ChatBottomTipMessage implements Serializable {
    private String targetId;
    private int type;
    private String title;
    private String content;
    private String url;

    public ChatBottomTipMessage(String targetId, int type, String title, String content, String url) {
        this.targetId = targetId;
        this.type = type;
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** A page the tip opens when tapped, or null. */
    public String getUrl() {
        return url;
    }
}
