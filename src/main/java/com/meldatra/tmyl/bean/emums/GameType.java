/*
 * Describes each game entry with a label, a drawable id, a link and the plugin class that handles
 * it. The constants are shared across the whole process, so setDesc and setUrl change the values
 * every caller sees.
 */
package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.plugin.EggSmashingPlugin;
import com.meldatra.tmyl.message.plugin.LuckyTurntablePlugin;
import com.meldatra.tmyl.message.plugin.MoonFestivalPlugin;

public enum GameType {
    /**
     * MOON_FESTIVAL passes -1 where the others pass an R.drawable id, so getResId gives no
     * drawable for it.
     */
    MOON_FESTIVAL("中秋考试院", -1, "", MoonFestivalPlugin.class), LUCKY_TURNTABLE("幸运大转盘", R.drawable.ic_ad_luck_turntable, "", LuckyTurntablePlugin.class),
    LOVE_FUND("聊天基金", R.drawable.ic_ad_love_fund, "", MoonFestivalPlugin.class), EGG_SMASHING("砸蛋有礼", R.drawable.ic_ad_egg, "", EggSmashingPlugin.class);

    //前端显示
    String desc;
    int resId;
    String url;
    Class pluginCls;

    GameType(String desc, int resId, String url, Class pluginCls) {
        this.desc = desc;
        this.resId = resId;
        this.url = url;
        this.pluginCls = pluginCls;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getResId() {
        return resId;
    }

    public Class getPluginCls() {
        return pluginCls;
    }
}
