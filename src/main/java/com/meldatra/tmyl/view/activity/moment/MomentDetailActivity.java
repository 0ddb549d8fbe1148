/*
 * Opens one moment's detail page and hands it the moment id and the caller's list position as the
 * "momentId" and "position" extras.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.app.Activity;
import android.content.Intent;

/** A moment's detail page (target-only). */
public class MomentDetailActivity extends com.meldatra.tmyl.view.activity.PlainPageActivity {
    public static void start(Activity activity, String momentId, int position) {
        activity.startActivity(new Intent(activity, MomentDetailActivity.class).putExtra("momentId", momentId).putExtra("position", position));
    }
}
