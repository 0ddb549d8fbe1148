/*
 * Static routing table for the app's pages. The get...Page methods return activity classes so
 * callers can build their own intents; the open... methods start pages directly with the extras
 * each page reads. Every web target goes through openWebPage, which resolves relative paths
 * against the server's base URL, so the SVIP center and the chat game plugins can pass short
 * paths. One-key login runs the carrier token request and reports to the caller's callback. The
 * class holds no state and cannot be instantiated.
 */
package com.meldatra.tmyl.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.comm.OneKeyLoginCallback;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.PlainPageActivity;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.view.activity.mine.AlbumActivity;
import com.meldatra.tmyl.view.activity.mine.ChatPriceSettingActivity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.mine.VisitorActivity;
import com.meldatra.tmyl.view.activity.wallet.RechargeActivity;
import com.meldatra.tmyl.view10.activity.V10LoginMobileActivity;
import com.meldatra.tmyl.view10.activity.V10PersonHomeActivity;
import com.meldatra.tmyl.view10.activity.V10RegisterOnekeyActivity;

import carrier.OneKeyAuth;

/** Where the app's named pages live; each area adds its routes here. */
public final class HybridRouter {
    private HybridRouter() {
    }

    public static Class<? extends Activity> getMainPage() {
        return MainActivity.class;
    }

    /** After a login: the main page on a fresh task, so no login screen stays under it. */
    public static void openMainPage(Activity activity) {
        // Android applies CLEAR_TASK only together with NEW_TASK; the pair finishes every activity
        // already in the task before the main page starts.
        activity.startActivity(new Intent(activity, getMainPage())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * The web page (a plain page showing title and URL). A relative URL is taken against the
     * server's base URL. showTitle / fullScreen are passed on as extras.
     */
    public static void openWebPage(Context context, String title, String url, boolean showTitle, boolean fullScreen) {
        // A URL without "://" is treated as a path: "app_h5/#/pages/svip/svip" becomes the base
        // URL followed by that path. A full URL passes unchanged, and a null URL is passed on as
        // null.
        if (url != null && !url.contains("://")) {
            url = ApiClient.getBaseUrl() + url;
        }
        Intent intent = new Intent(context, PlainPageActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("showTitle", showTitle)
                .putExtra("fullScreen", fullScreen);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // NEW_TASK or Android throws; an Activity context keeps the page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A user's home page; position is echoed back in the page's block/accost events. */
    public static void openUserPage(Activity activity, boolean isVideo, String userId, int position) {
        V10PersonHomeActivity.launch(activity, isVideo, userId, position);
    }

    /** Carrier one-key auth (plain stand-in: carrier.OneKeyAuth); options are for the SDK's page. */
    public static void startOneKeyLogin(Activity activity, Bundle options, OneKeyLoginCallback callback) {
        // onAuthStart fires before the token request. Each result calls onAuthEnd before
        // onAuthToken or onAuthFailed, so the caller can close its progress UI before handling the
        // outcome.
        callback.onAuthStart();
        OneKeyAuth.requestToken(new OneKeyAuth.Listener() {
            @Override
            public void onToken(String token) {
                callback.onAuthEnd();
                callback.onAuthToken(token);
            }

            @Override
            public void onFailed(String msg) {
                callback.onAuthEnd();
                callback.onAuthFailed(msg);
            }
        });
    }

    /** The phone-number login page (also the fallback when one-key login fails). */
    public static Class<? extends Activity> getPhoneLoginPage() {
        return V10LoginMobileActivity.class;
    }

    public static void openMobileLogin(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, getPhoneLoginPage());
        // Extras are optional; with null the page starts with none.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    public static Class<? extends Activity> getRegisterPage() {
        return V10RegisterOnekeyActivity.class;
    }

    public static void openSvipCenter(Activity activity) {
        // Passes no title while still showing the title bar; openWebPage resolves the relative
        // path.
        openWebPage(activity, null, "app_h5/#/pages/svip/svip", true, false);
    }

    /** The coin recharge page (a plain page: no payment runs here). */
    public static void openRecharge(Context context, PayEntry entry) {
        // The entry travels as its enum name, a plain string; a null entry makes name() throw.
        context.startActivity(new Intent(context, RechargeActivity.class).putExtra("entry", entry.name()));
    }

    /** The session user's own album. */
    public static void openAlbum(Context context) {
        // Requires a session user, whose id is read from AppSessionManager; -1 opens the grid
        // rather than a single photo.
        openAlbum(context, AppSessionManager.getInstance().getUserInfo().getId(), -1);
    }

    /** A user's album, opened at the photo at position (-1: the grid). */
    public static void openAlbum(Context context, String userId, int position) {
        context.startActivity(new Intent(context, AlbumActivity.class).putExtra("userId", userId).putExtra("position", position));
    }

    public static void openVisitors(Activity activity) {
        activity.startActivity(new Intent(activity, VisitorActivity.class));
    }

    public static Class<? extends Activity> getAuthActivityClass() {
        return RealnameAuthActivity.class;
    }

    public static void openChatPriceSetting(Activity activity) {
        activity.startActivity(new Intent(activity, ChatPriceSettingActivity.class));
    }
}
