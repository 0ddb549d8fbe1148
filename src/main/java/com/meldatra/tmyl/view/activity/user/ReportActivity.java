/*
 * Opens the report screen and passes the user id and a moment id as the "uid" and "momentId"
 * extras of the launch intent.
 */
package com.meldatra.tmyl.view.activity.user;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: reporting a user. */
public class ReportActivity extends PlainPageActivity {
    public static void start(Activity activity, String uid, String momentId) {
        activity.startActivity(new Intent(activity, ReportActivity.class).putExtra("uid", uid).putExtra("momentId", momentId));
    }
}
