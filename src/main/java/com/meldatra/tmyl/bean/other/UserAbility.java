/*
 * Four server-set flags read through getters; there are no setters, so the values come from
 * deserialization.
 */
package com.meldatra.tmyl.bean.other;

import java.io.Serializable;

/** What the server lets a user do: interact (1v1), host a 1P live, a 3P room, a 9P voice room. */
public class UserAbility implements Serializable {
    /**
     * A flag missing from the data keeps Java's default of false, so an absent field means the
     * ability is denied.
     */
    private boolean abilityInteract;
    private boolean abilityLive1P;
    private boolean abilityRoom3P;
    private boolean abilityChat9P;

    public boolean isAbilityInteract() {
        return abilityInteract;
    }

    public boolean isAbilityLive1P() {
        return abilityLive1P;
    }

    public boolean isAbilityRoom3P() {
        return abilityRoom3P;
    }

    public boolean isAbilityChat9P() {
        return abilityChat9P;
    }
}
