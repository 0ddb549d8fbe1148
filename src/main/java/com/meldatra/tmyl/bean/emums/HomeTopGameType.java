/*
 * Describes each entry of the home page's top menu. Each entry holds a label, icon ids for UI
 * versions V4, V5 and V6, a pair of colour strings, and background ids for V8 and V10. Each getter
 * returns one field exactly as fixed in the declaration, and there is no setter, so the values
 * stay constant.
 */
package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum HomeTopGameType {
    ONE_KEY_MATCH("聊天匹配", R.drawable.ic_recommend_topmenu_v4_1, R.drawable.ic_recommend_topmenu_v5_1, R.drawable.ic_recommend_topmenu_v6_1, "#4E9CFF", "#5274F6", R.drawable.bg_recommend_topmenu_v8_1, R.drawable.bg_recommend_topmenu_v10_1),
    HUNDRED_RESPONSES("一呼百应", R.drawable.ic_recommend_topmenu_v4_2, R.drawable.ic_recommend_topmenu_v5_2, R.drawable.ic_recommend_topmenu_v6_2, "#FF589E", "#FFAC68", R.drawable.bg_recommend_topmenu_v8_2, R.drawable.bg_recommend_topmenu_v10_2),
    /**
     * CHAT_MIKE, INTERACTIVE_LIVE, VOICE_ROOM and FAMILY_GROUP reuse the V4 and V5 icons of
     * ONE_KEY_MATCH and differ from it in their backgrounds.
     */
    CHAT_MIKE("连麦聊天", R.drawable.ic_recommend_topmenu_v4_1, R.drawable.ic_recommend_topmenu_v5_1, R.drawable.ic_recommend_topmenu_v6_3, "#4E9CFF", "#5274F6", R.drawable.bg_recommend_topmenu_v8_3, R.drawable.bg_recommend_topmenu_v10_3),
    INTERACTIVE_LIVE("直播互动", R.drawable.ic_recommend_topmenu_v4_1, R.drawable.ic_recommend_topmenu_v5_1, R.drawable.ic_recommend_topmenu_v6_1, "#4E9CFF", "#5274F6", R.drawable.bg_recommend_topmenu_v8_4, R.drawable.bg_recommend_topmenu_v10_4),
    /**
     * Worked example: for VIDEO_DATING, getLocResV4Id gives ic_recommend_topmenu_v4_4,
     * getLocResV6Id gives ic_recommend_topmenu_v6_3 and getLocResV10Id gives
     * bg_recommend_topmenu_v10_5.
     */
    VIDEO_DATING("视频聊天", R.drawable.ic_recommend_topmenu_v4_4, R.drawable.ic_recommend_topmenu_v5_4, R.drawable.ic_recommend_topmenu_v6_3, "#14C5DB", "#2CDBAD", R.drawable.bg_recommend_topmenu_v8_5, R.drawable.bg_recommend_topmenu_v10_5),
    VOICE_ROOM("语音聊天室", R.drawable.ic_recommend_topmenu_v4_1, R.drawable.ic_recommend_topmenu_v5_1, R.drawable.ic_recommend_topmenu_v6_1, "#4E9CFF", "#5274F6", R.drawable.bg_recommend_topmenu_v8_6, R.drawable.bg_recommend_topmenu_v10_6),
    FAMILY_GROUP("家族群聊", R.drawable.ic_recommend_topmenu_v4_1, R.drawable.ic_recommend_topmenu_v5_1, R.drawable.ic_recommend_topmenu_v6_1, "#B26FFF", "#DCBAFF", R.drawable.bg_recommend_topmenu_v8_7, R.drawable.bg_recommend_topmenu_v10_7),
    TOPIC_SQUARE("话题广场", R.drawable.ic_recommend_topmenu_v4_3, R.drawable.ic_recommend_topmenu_v5_3, R.drawable.ic_recommend_topmenu_v6_3, "#693DF5", "#A859FE", R.drawable.bg_recommend_topmenu_v8_8, R.drawable.bg_recommend_topmenu_v10_8),
    /**
     * INVITE_FRIEND repeats every resource and colour of TOPIC_SQUARE, so the two differ only in
     * their label.
     */
    INVITE_FRIEND("邀请好友", R.drawable.ic_recommend_topmenu_v4_3, R.drawable.ic_recommend_topmenu_v5_3, R.drawable.ic_recommend_topmenu_v6_3, "#693DF5", "#A859FE", R.drawable.bg_recommend_topmenu_v8_8, R.drawable.bg_recommend_topmenu_v10_8);
    ;

    private String value;
    private int locResV4Id;
    private int locResV5Id;
    private int locResV6Id;
    /**
     * locSColor and locEColor hold "#RRGGBB" strings rather than parsed colours; ONE_KEY_MATCH
     * pairs "#4E9CFF" with "#5274F6".
     */
    private String locSColor;
    private String locEColor;
    private int locResV8Id;
    private int locResV10Id;

    /**
     * Arguments run in this order: label, the V4, V5 and V6 icons, the two colours, then the V8
     * and V10 backgrounds. The colours sit between the two groups of ids. All ids are ints, so a
     * swapped pair of ids compiles without complaint.
     */
    HomeTopGameType(String value, int locResV4Id, int locResV5Id, int locResV6Id, String locSColor, String locEColor, int locResV8Id, int locResV10Id) {
        this.value = value;
        this.locResV4Id = locResV4Id;
        this.locResV5Id = locResV5Id;
        this.locResV6Id = locResV6Id;
        this.locSColor = locSColor;
        this.locEColor = locEColor;
        this.locResV8Id = locResV8Id;
        this.locResV10Id = locResV10Id;
    }

    public int getLocResV8Id() {
        return locResV8Id;
    }

    public String getValue() {
        return value;
    }

    public int getLocResV4Id() {
        return locResV4Id;
    }

    public int getLocResV5Id() {
        return locResV5Id;
    }

    public String getLocSColor() {
        return locSColor;
    }

    public String getLocEColor() {
        return locEColor;
    }

    public int getLocResV6Id() {
        return locResV6Id;
    }

    public int getLocResV10Id() {
        return locResV10Id;
    }
}
