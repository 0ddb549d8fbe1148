/*
 * Singleton the login screens call. reset clears the session's user so a new login starts from
 * nothing. recordEvent writes a user action to the Android log under the SessionManager tag.
 */
package com.meldatra.tmyl.manager;

import android.util.Log;

import com.meldatra.tmyl.comm.AppSessionManager;

/** Session bookkeeping of the login screens. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Drops any leftover session (e.g. one kept for a face check the user gave up) before a new login. */
    public void reset() {
        AppSessionManager.getInstance().updateUserInfo(null);
    }

    /** Records a user action for statistics (stand-in: logged). */
    public void recordEvent(String event) {
        Log.i("SessionManager", "event " + event);
    }
}
