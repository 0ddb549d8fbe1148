/*
 * Plain stand-in for the carrier one-key login SDK (not part of this build). The real SDK asks the
 * carrier for a token that proves the SIM's number. Here the "SIM number" is the setting
 * `onekey_mobile` (PrefsHelper); with none set the auth fails, as on a device without a SIM or data.
 * The token is "onekey-" + the number; the stand-in server (LoginRoutes) reads it back.
 */
package carrier;

import android.text.TextUtils;

import com.comm.lib.prefs.PrefsHelper;

public final class OneKeyAuth {
    public static final String KEY_MOBILE = "onekey_mobile";

    public interface Listener {
        void onToken(String token);

        void onFailed(String msg);
    }

    private OneKeyAuth() {
    }

    public static void requestToken(Listener listener) {
        String mobile = PrefsHelper.getInstance().getString(KEY_MOBILE, null);
        if (TextUtils.isEmpty(mobile)) {
            listener.onFailed("no SIM number for one-key login");
        } else {
            listener.onToken("onekey-" + mobile);
        }
    }
}
