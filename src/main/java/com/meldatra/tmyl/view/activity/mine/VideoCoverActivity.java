/*
 * Launches the video-cover screen from the given activity with a bare explicit intent and no
 * extras.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: one's video cover. */
public class VideoCoverActivity extends PlainPageActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VideoCoverActivity.class));
    }
}
