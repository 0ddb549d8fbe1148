/*
 * Launches the charm-level screen from the given activity with an explicit intent that carries no
 * extras.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: one's charm level. */
public class MyLevelActivity extends PlainPageActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyLevelActivity.class));
    }
}
