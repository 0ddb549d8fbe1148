/*
 * Opens the party-level screen through a static helper that puts one boolean under the "flag" key
 * on the launch intent.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: one's party level. */
public class MyGradesActivity extends PlainPageActivity {
    public static void start(Activity activity, boolean flag) {
        activity.startActivity(new Intent(activity, MyGradesActivity.class).putExtra("flag", flag));
    }
}
