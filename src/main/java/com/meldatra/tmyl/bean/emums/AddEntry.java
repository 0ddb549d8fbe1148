package com.meldatra.tmyl.bean.emums;

/** Where the gift dialog was opened from. */
public enum AddEntry {
    /** A chat: the dialog only sends gifts. */
    SEND_GIFT_ONLY
}
