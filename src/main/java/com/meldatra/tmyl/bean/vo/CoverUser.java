/*
 * A read-only pair of an id and an avatar URL, filled from server JSON and read only through its
 * two getters.
 */
package com.meldatra.tmyl.bean.vo;

/** A room's owner as its cover shows it. */
public class CoverUser {
    private String id;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }
}
