/*
 * Serializable bundle of gift lists split into normal, VIP, noble and backpack groups, plus an
 * activity gift, an RmUser and a picture string, all exposed through getters only.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.other.RmUser;
import com.meldatra.tmyl.bean.vo.ActivityGiftVO;
import com.meldatra.tmyl.bean.vo.GiftVO;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftsResponse implements Serializable {
    private ActivityGiftVO activityGiftVO;
    /**
     * The four lists start empty, so their getters are non-null unless deserialization writes
     * null. The getters hand out the live list, so any edit by a caller changes this object.
     */
    private ArrayList<GiftVO> normal = new ArrayList<>();
    private ArrayList<GiftVO> vip = new ArrayList<>();
    private ArrayList<GiftVO> noble = new ArrayList<>();
    private ArrayList<GiftVO> backpackGifts = new ArrayList<>();
    private RmUser user;
    private String pic;

    public ActivityGiftVO getActivityGiftVO() {
        return activityGiftVO;
    }

    public ArrayList<GiftVO> getNoble() {
        return noble;
    }

    public ArrayList<GiftVO> getBackpackGifts() {
        return backpackGifts;
    }

    public ArrayList<GiftVO> getNormal() {
        return normal;
    }

    public ArrayList<GiftVO> getVip() {
        return vip;
    }

    public RmUser getUser() {
        return user;
    }

    public String getPic() {
        return pic;
    }
}
