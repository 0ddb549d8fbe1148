/*
 * A singleton whose TipDao keeps one counter per user id in prefs, under the key chat_tip_count_
 * followed by the id; a count starts at 0.
 */
package com.meldatra.tmyl.comm;

import com.comm.lib.prefs.PrefsHelper;

/** The app's small local store (kept in prefs). */
public class DbManager {
    private static final DbManager INSTANCE = new DbManager();
    private final TipDao tipDao = new TipDao();

    public static DbManager getInstance() {
        return INSTANCE;
    }

    public TipDao getTipDao() {
        return tipDao;
    }

    /** How many chat tips each user has been shown. */
    public static class TipDao {
        private static String key(String userId) {
            return "chat_tip_count_" + userId;
        }

        public long countTips(String userId) {
            return PrefsHelper.getInstance().getLong(key(userId), 0);
        }

        /**
         * Reads the current count and writes it plus one. Example: after two addTip("7") calls on
         * a new id, countTips("7") returns 2.
         */
        public void addTip(String userId) {
            PrefsHelper.getInstance().putLong(key(userId), countTips(userId) + 1);
        }
    }
}
