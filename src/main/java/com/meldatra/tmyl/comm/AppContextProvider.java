/*
 * Static holder for the Application context and for one shared ToastHelper and DialogHelper. The
 * helpers exist from class load on, but getContext returns null until init has run.
 */
package com.meldatra.tmyl.comm;

import android.app.Application;
import android.content.Context;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.prefs.PrefsHelper;

/**
 * The application context and the app-wide toast and dialog helpers. The Application calls
 * {@link #init(Application)} first thing in onCreate.
 */
public final class AppContextProvider {
    /**
     * Replaced on each init; AppConfigManager and AppSessionManager compare their stored context
     * with it to notice a new Application.
     */
    private static Context context;
    private static final ToastHelper TOAST_HELPER = new ToastHelper();
    private static final DialogHelper DIALOG_HELPER = new DialogHelper();

    private AppContextProvider() {
    }

    /**
     * Also sets up PrefsHelper and registers the activity stack, so anything that reads prefs
     * (AppSessionManager, DbManager) must run after this.
     */
    public static void init(Application application) {
        context = application;
        PrefsHelper.init(application);
        ActivityStack.getInstance().register(application);
    }

    public static Context getContext() {
        return context;
    }

    public static ToastHelper getToastHelper() {
        return TOAST_HELPER;
    }

    public static DialogHelper getDialogHelper() {
        return DIALOG_HELPER;
    }
}
