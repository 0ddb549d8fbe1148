/*
 * start passes the LiveType as its enum name under the extra key type, which PlainPageActivity
 * then lists as a line such as type: NAME.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.app.Activity;
import android.content.Intent;
import com.meldatra.tmyl.bean.emums.LiveType;
import com.meldatra.tmyl.view.activity.PlainPageActivity;

/** Target-only screen: opening a room of a type. */
public class OpenRoomActivity extends PlainPageActivity {
    public static void start(Activity activity, LiveType type) {
        activity.startActivity(new Intent(activity, OpenRoomActivity.class).putExtra("type", type.name()));
    }
}
