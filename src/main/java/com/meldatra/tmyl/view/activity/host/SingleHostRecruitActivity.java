/*
 * start opens this screen with no extras, so PlainPageActivity shows only its class-name title and
 * an empty body.
 */
package com.meldatra.tmyl.view.activity.host;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: recruiting single-live hosts. */
public class SingleHostRecruitActivity extends PlainPageActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SingleHostRecruitActivity.class));
    }
}
