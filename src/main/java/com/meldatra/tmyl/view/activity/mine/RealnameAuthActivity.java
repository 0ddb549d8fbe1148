/*
 * Starts the real-person authentication screen and passes the check scene and whether the flow
 * began at login as intent extras.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: real-person authentication. */
public class RealnameAuthActivity extends PlainPageActivity {
    public static void start(Activity activity, RealPersonCheckScene scene, boolean fromLogin) {
        // The scene is sent as its enum constant name, so the receiver has to turn the string back
        // into a constant. A null scene throws here, before any screen starts.
        activity.startActivity(new Intent(activity, RealnameAuthActivity.class)
                .putExtra("scene", scene.name()).putExtra("fromLogin", fromLogin));
    }
}
