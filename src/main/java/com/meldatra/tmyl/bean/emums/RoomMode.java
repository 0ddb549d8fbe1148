/*
 * Pairs each party room mode with a fixed display label.
 */
package com.meldatra.tmyl.bean.emums;

/** Party room modes with the label the room grid shows. */
public enum RoomMode {
    LOCK_3P("专属派对"),
    CHAT_7P("七人交友"),
    BECKONING("心动派对");

    /**
     * A literal string returned as is by getDesc, not read from resources.
     */
    private final String desc;

    RoomMode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
