/*
 * Starts the VIP purchase screen and records the pay entry that led there as the enum's name in
 * the "entry" extra.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: buying the party VIP. */
public class V3BuyVipActivity extends PlainPageActivity {
    public static void start(Activity activity, PayEntry entry) {
        // A null entry throws on name() before any activity starts.
        activity.startActivity(new Intent(activity, V3BuyVipActivity.class).putExtra("entry", entry.name()));
    }
}
