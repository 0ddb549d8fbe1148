/*
 * Pairs each room cell style with the drawable resource used as its background.
 */
package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

/** Background of a room cell in the party grid. */
public enum RoomBackgroundStyle {
    PINK_1(R.drawable.bg_room_pink_1),
    BLUE_1(R.drawable.bg_room_blue_1);

    /**
     * Drawable resource id, fixed for each constant.
     */
    private final int bgXmlId;

    RoomBackgroundStyle(int bgXmlId) {
        this.bgXmlId = bgXmlId;
    }

    public int getBgXmlId() {
        return bgXmlId;
    }
}
