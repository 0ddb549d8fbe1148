/*
 * Row model for the moment feed. It implements MultiItemEntity, so a multi-type adapter picks each
 * row's layout from its type. Most fields are read-only; the like count and the like flag have
 * setters, so a row can be updated in place after a like.
 */
package com.meldatra.tmyl.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.emums.MomentType;

import java.util.List;

/** A moment row: a user's pictures or video, or a promotion (url, contentPic). */
public class MomentBean implements MultiItemEntity {
    private String id;
    private String uid;
    private MomentType type;
    private BrowserType browserType;
    private String url;
    private String content;
    private String avatar;
    private String name;
    private String distanceAndTime;
    private String contentPic;
    private List<Media> medias;
    /**
     * Boxed, so it can be null when the server sends none, unlike cmtCnt, which defaults to 0.
     */
    private Integer praiseCnt;
    private int cmtCnt;
    private boolean hasPraise;

    @Override
    public int getItemType() {
        // The layout key is the MomentType ordinal: PIC is 0, VIDEO is 1 and PROMOTE is 2. A row
        // with no type throws NullPointerException here.
        return type.ordinal();
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public MomentType getType() {
        return type;
    }

    public BrowserType getBrowserType() {
        return browserType;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getDistanceAndTime() {
        return distanceAndTime;
    }

    public String getContentPic() {
        return contentPic;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public Integer getPraiseCnt() {
        return praiseCnt;
    }

    /**
     * Together with setHasPraise, this is the only mutable state, so a row can take a PraiseBean's
     * new values without being reloaded.
     */
    public void setPraiseCnt(Integer praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public int getCmtCnt() {
        return cmtCnt;
    }

    public boolean isHasPraise() {
        return hasPraise;
    }

    public void setHasPraise(boolean hasPraise) {
        this.hasPraise = hasPraise;
    }
}
