/*
 * Caches the session user in memory and writes every change to prefs as JSON. getUserInfo reloads
 * from prefs whenever the application context differs from the one it last loaded for. All reads
 * and writes of the cached bean go through synchronized code, so login, update and logout change
 * memory and prefs together. logout also sends the user to the login screen.
 */
package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.comm.lib.prefs.PrefsHelper;
import com.google.gson.Gson;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.view10.activity.V10LoginActivity;

/**
 * The logged-in user and its token, kept in prefs ("session_user" as JSON) so a restart stays
 * logged in.
 */
public final class AppSessionManager {
    private static final String KEY_USER = "session_user";
    private static final AppSessionManager INSTANCE = new AppSessionManager();
    private final Gson gson = new Gson();
    /**
     * The cached bean; it can be read only after getUserInfo has synced it with the current
     * context.
     */
    private UserInfoBean userInfo;
    private Context loadedFor;

    public static AppSessionManager getInstance() {
        return INSTANCE;
    }

    /** The session user (null when logged out). */
    public synchronized UserInfoBean getUserInfo() {
        Context context = AppContextProvider.getContext();
        // This is a reference comparison, so a process start (null loadedFor) or a new Application
        // triggers exactly one prefs read.
        if (loadedFor != context) {
            // First use in this process (or a new Application, as in tests): read the stored session.
            loadedFor = context;
            String json = PrefsHelper.getInstance().getString(KEY_USER, null);
            // With no stored JSON the user is null, which means logged out.
            userInfo = json == null ? null : gson.fromJson(json, UserInfoBean.class);
        }
        return userInfo;
    }

    public boolean isLoggedIn() {
        UserInfoBean user = getUserInfo();
        // A stored user whose token is null or empty counts as logged out.
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public String getToken() {
        UserInfoBean user = getUserInfo();
        return user == null ? null : user.getToken();
    }

    /** Starts the session with the user the server returned (its token included). */
    public void login(UserInfoBean user) {
        updateUserInfo(user);
    }

    /** Stores new data of the session user; a bean without token keeps the session's token. */
    public synchronized void updateUserInfo(UserInfoBean user) {
        // Loads first, so a fresh process still finds the stored token to carry over.
        UserInfoBean old = getUserInfo();
        // A bean without a token is given the old token: the caller's object itself is changed
        // before it is stored. A null user skips this and clears the session.
        if (user != null && TextUtils.isEmpty(user.getToken()) && old != null) {
            user.setToken(old.getToken());
        }
        userInfo = user;
        // Stores the bean as it is after the token carry-over, so the prefs copy always matches
        // the cached one.
        PrefsHelper.getInstance().putString(KEY_USER, user == null ? null : gson.toJson(user));
    }

    /** Ends the session and opens the login screen on a fresh task. */
    public void logout(Activity activity) {
        synchronized (this) {
            // Brings loadedFor up to date first, so the null set next is what later reads return
            // without another prefs lookup.
            getUserInfo();
            userInfo = null;
            PrefsHelper.getInstance().remove(KEY_USER);
        }
        if (activity != null) {
            // NEW_TASK together with CLEAR_TASK closes every existing activity of the task, so
            // pressing back cannot return to logged-in screens.
            activity.startActivity(new Intent(activity, V10LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
