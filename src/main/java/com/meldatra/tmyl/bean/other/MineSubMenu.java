/*
 * Fixed catalogue of the mine tab's menu entries, each pairing a title with the icon drawable used
 * in the V10 layout. Entries that share an icon form one visual family, and V10MineFragment picks
 * the action by constant, so renaming or removing a constant affects that dispatch.
 */
package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.R;

/** One entry of the mine tab's menu: its title and its V10 icon. V10MineFragment dispatches on it. */
public enum MineSubMenu {
    /**
     * The room-opening entries all share ic_mine_menu_live.
     */
    LIVE_AWARD_LIVE_THREE("开派对", R.drawable.ic_mine_menu_live),
    LIVE_AWARD_LIVE_ONE("开单人直播", R.drawable.ic_mine_menu_live),
    LIVE_AWARD_VOICE("开语音房", R.drawable.ic_mine_menu_live),
    /**
     * These entries share ic_mine_menu_host.
     */
    MASTER_LEVEL("主持等级", R.drawable.ic_mine_menu_host),
    PRIVATE_BOON("专属福利", R.drawable.ic_mine_menu_host),
    TIME_SUBSIDY("时长补贴", R.drawable.ic_mine_menu_host),
    MY_TEAM("我的团队", R.drawable.ic_mine_menu_host),
    LIVE_THREE_HELP("派对攻略", R.drawable.ic_mine_menu_host),
    HOST_TASK("主播任务", R.drawable.ic_mine_menu_host),
    LIVE_HELP("直播攻略", R.drawable.ic_mine_menu_host),
    /**
     * These entries share ic_mine_menu_interact.
     */
    CHAT_PRICE_SET("收费设置", R.drawable.ic_mine_menu_interact),
    MINE_GOLD("我的收益", R.drawable.ic_mine_menu_interact),
    HI_SET("招呼设置", R.drawable.ic_mine_menu_interact),
    INTERACTION("互动攻略", R.drawable.ic_mine_menu_interact),
    CREDIT_SCORE("信用分", R.drawable.ic_mine_menu_interact),
    VIDEO_COVER("视频封面", R.drawable.ic_mine_menu_interact),
    /**
     * These entries share ic_mine_menu_common.
     */
    FANS("我的粉丝", R.drawable.ic_mine_menu_common),
    FOLLOW("我的关注", R.drawable.ic_mine_menu_common),
    VISITOR("访客", R.drawable.ic_mine_menu_common),
    MOMENT("我的动态", R.drawable.ic_mine_menu_common),
    ALBUM("我的相册", R.drawable.ic_mine_menu_common),
    AUTH("认证中心", R.drawable.ic_mine_menu_common),
    TASK_CENTER("任务中心", R.drawable.ic_mine_menu_common),
    /**
     * These entries share ic_mine_menu_level.
     */
    CHARM_LEVEL("魅力等级", R.drawable.ic_mine_menu_level),
    PARTY_LEVEL("派对等级", R.drawable.ic_mine_menu_level),
    PARTY_VIP("派对会员", R.drawable.ic_mine_menu_level),
    NOBLE("贵族", R.drawable.ic_mine_menu_level),
    /**
     * The last entries share ic_mine_menu_other.
     */
    BEAUTY("美颜设置", R.drawable.ic_mine_menu_other),
    SERVICE("在线客服", R.drawable.ic_mine_menu_other),
    SET("设置", R.drawable.ic_mine_menu_other);

    /**
     * Literal title text, not a string resource, so it is not localized.
     */
    private final String title;
    /**
     * Drawable id for the V10 layout, read through getResIdV10.
     */
    private final int resIdV10;

    MineSubMenu(String title, int resIdV10) {
        this.title = title;
        this.resIdV10 = resIdV10;
    }

    public String getTitle() {
        return title;
    }

    public int getResIdV10() {
        return resIdV10;
    }
}
