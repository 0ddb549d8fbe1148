/*
 * Read-only card for a followed user's room: room id, mode, host id, avatar and name, plus an
 * optional price.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RoomMode;

/** A followed user's live room, shown in the party-friends strip. */
public class RoomFriends {
    private String id;
    private RoomMode mode;
    private String hostUserId;
    /**
     * Boxed, so it may be null; RoomApi.join likewise takes a null price for an open room.
     */
    private Integer privateDatePrice;
    private String avatar;
    private String nickName;
    private String descType;

    public String getId() {
        return id;
    }

    /**
     * The mode supplies the grid label through RoomMode.getDesc.
     */
    public RoomMode getMode() {
        return mode;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public Integer getPrivateDatePrice() {
        return privateDatePrice;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDescType() {
        return descType;
    }
}
