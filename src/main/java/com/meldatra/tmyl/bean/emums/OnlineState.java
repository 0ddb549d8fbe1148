package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

/**
 * 在线状态
 */
public enum OnlineState {
    /**
     * resId is a small dot drawable and bgResId a rounded background. textColor is a "#RRGGBB"
     * string in the same colour as the state.
     */
    ONLINE("在线", R.drawable.dot_green_5, R.drawable.bg_rect_green_rad30, "#06f41e"),
    OFF_LINE("离线", R.drawable.dot_gray_5, R.drawable.bg_rect_gray_rad30, "#8c909c"),
    FREE("空闲", R.drawable.dot_yellow_5, R.drawable.bg_rect_yellow_rad30, "#f2e81e");

    //前端显示
    String desc;
    int resId;
    int bgResId;
    String textColor;

    OnlineState(String desc, int resId, int bgResId, String textColor) {
        this.desc = desc;
        this.resId = resId;
        this.bgResId = bgResId;
        this.textColor = textColor;
    }

    public String getDesc() {
        return desc;
    }

    public int getResId() {
        return resId;
    }

    public int getBgResId() {
        return bgResId;
    }

    /**
     * This changes the shared constant. The new background applies to every later use of that
     * state across the app until the process ends.
     */
    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public String getTextColor() {
        return textColor;
    }
}
