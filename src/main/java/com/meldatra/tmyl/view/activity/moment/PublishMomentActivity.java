package com.meldatra.tmyl.view.activity.moment;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/** Publishing a moment (target-only); it may start with picked photos and a topic. */
public class PublishMomentActivity extends com.meldatra.tmyl.view.activity.PlainPageActivity {
    /**
     * This ArrayList goes through the Serializable putExtra overload rather than
     * putStringArrayListExtra, so the receiver has to read it back as a Serializable.
     */
    public static void start(Activity activity, ArrayList<String> photos, String topic) {
        activity.startActivity(new Intent(activity, PublishMomentActivity.class).putExtra("photos", photos).putExtra("topic", topic));
    }
}
