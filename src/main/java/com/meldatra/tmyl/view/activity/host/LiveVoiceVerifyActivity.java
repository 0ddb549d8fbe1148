/*
 * Adds only start, which opens this screen from the given activity with no extras, so the page
 * shows just its class-name title.
 */
package com.meldatra.tmyl.view.activity.host;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: verification for voice room hosts. */
public class LiveVoiceVerifyActivity extends PlainPageActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiveVoiceVerifyActivity.class));
    }
}
