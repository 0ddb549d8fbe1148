/*
 * Serializable holder of a single game type, read through its getter.
 */
package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.bean.emums.GameType;

import java.io.Serializable;

/** A running activity (game) offered in a chat's plugin area or a room. */
public class ActivityVO implements Serializable {
    /**
     * Filled by deserialization; there is no setter.
     */
    private GameType gameType;

    public GameType getGameType() {
        return gameType;
    }
}
