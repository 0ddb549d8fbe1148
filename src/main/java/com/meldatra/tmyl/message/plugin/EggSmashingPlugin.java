/*
 * Chat plugin entry bound to GameType.EGG_SMASHING; its title and click come from GamePlugin.
 */
package com.meldatra.tmyl.message.plugin;

import com.meldatra.tmyl.bean.emums.GameType;

public class EggSmashingPlugin extends GamePlugin {
    public EggSmashingPlugin() {
        super(GameType.EGG_SMASHING);
    }
}
