/*
 * Describes a room card: id, mode, cover image and texts, member count, owner, state, private date
 * price, background style and names. It extends RoomIncludeAdVO and reports item type 0. The
 * constructor sets only mode, owner and state, leaving the rest null, false or at the PINK_1
 * default until filled.
 */
package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.RoomBackgroundStyle;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomState;

public class RoomCoverVO extends RoomIncludeAdVO {

    private String id;
    private RoomMode mode;
    private String coverUrl;
    private String coverTitle;
    private String coverNickname;
    /**
     * countMember and privateDatePrice are boxed Integers and may be null, so they need a check
     * before unboxing.
     */
    private Integer countMember;
    private CoverUser owner;
    private RoomState state;
    private Integer privateDatePrice;
    /**
     * backStyle defaults to PINK_1, so a style is returned even when none is supplied.
     */
    private RoomBackgroundStyle backStyle = RoomBackgroundStyle.PINK_1;
    private String name;
    private boolean better;

    private boolean hasRedEnvelopes;
    private String roomName;
    private String roomCover;
    private String txkUrl;

    public RoomCoverVO(RoomMode mode, CoverUser owner, RoomState state) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public RoomMode getMode() {
        return mode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverTitle() {
        return coverTitle;
    }

    public String getCoverNickname() {
        return coverNickname;
    }

    public Integer getCountMember() {
        return countMember;
    }

    public CoverUser getOwner() {
        return owner;
    }

    public RoomState getState() {
        return state;
    }

    public Integer getPrivateDatePrice() {
        return privateDatePrice;
    }

    public RoomBackgroundStyle getBackStyle() {
        return backStyle;
    }

    /**
     * Returns the fixed item type 0 for every room cover, whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public boolean isBetter() {
        return better;
    }

    public boolean isHasRedEnvelopes() {
        return hasRedEnvelopes;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public String getTxkUrl() {
        return txkUrl;
    }

}
