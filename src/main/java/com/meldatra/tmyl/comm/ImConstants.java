/*
 * Two fixed target ids plus an unmodifiable set holding both, for membership checks such as
 * SPECIAL_TARGET_IDS.contains(targetId). Changing an id here changes which chats count as the
 * app's own.
 */
package com.meldatra.tmyl.comm;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/** IM ids of the app's own accounts: their chats have no profile header and no send checks. */
public final class ImConstants {
    public static final String SYSTEM_TARGET_ID = "system";
    public static final String SERVICE_TARGET_ID = "service";

    public static final Collection<String> SPECIAL_TARGET_IDS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(SYSTEM_TARGET_ID, SERVICE_TARGET_ID)));

    private ImConstants() {
    }
}
