/*
 * Lets any Activity open the noble ranks screen through start, which sends a plain Intent with no
 * extras.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: the noble ranks. */
public class AristocraticActivity extends PlainPageActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AristocraticActivity.class));
    }
}
