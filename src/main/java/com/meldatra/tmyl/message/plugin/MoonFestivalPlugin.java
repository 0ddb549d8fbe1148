/*
 * Chat plugin entry bound to GameType.MOON_FESTIVAL; its title and click come from GamePlugin.
 */
package com.meldatra.tmyl.message.plugin;

import com.meldatra.tmyl.bean.emums.GameType;

public class MoonFestivalPlugin extends GamePlugin {
    public MoonFestivalPlugin() {
        super(GameType.MOON_FESTIVAL);
    }
}
