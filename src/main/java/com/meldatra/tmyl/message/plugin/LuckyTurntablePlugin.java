/*
 * Chat plugin entry bound to GameType.LUCKY_TURNTABLE; its title and click come from GamePlugin.
 */
package com.meldatra.tmyl.message.plugin;

import com.meldatra.tmyl.bean.emums.GameType;

public class LuckyTurntablePlugin extends GamePlugin {
    public LuckyTurntablePlugin() {
        super(GameType.LUCKY_TURNTABLE);
    }
}
