/*
 * Read-only holder for a top game entry: title, background image and colour, icon, type, and a
 * player value kept as a float. Fields stay null or zero until filled from outside.
 */
package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.HomeTopGameType;

public class HomeTopGameVO {

    private String title;
    private String bgImg;
    private String bgColor;
    private  HomeTopGameType type;
    private float player;
    private String imgIcon;

    public HomeTopGameType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBgColor() {
        return bgColor;
    }

    public float getPlayer() {
        return player;
    }

    public String getImgIcon() {
        return imgIcon;
    }
}
