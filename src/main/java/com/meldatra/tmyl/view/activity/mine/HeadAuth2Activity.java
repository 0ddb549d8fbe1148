/*
 * Shows a hint and one capture button in a centred column built in code. A tap posts a
 * HeadAuthEvent on RxBus carrying true and a token made from face- plus a random UUID, then closes
 * the screen. The result reaches whoever listens for that event, since nothing goes back through
 * setResult.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;

import java.util.UUID;

/**
 * Plain stand-in for the face-capture screen (the camera and face SDK are not part of this build):
 * its button counts as a captured face and posts a passed HeadAuthEvent with a capture token.
 */
public class HeadAuth2Activity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HeadAuth2Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setText(R.string.head_auth_hint);
        root.addView(hint);
        Button capture = new Button(this);
        capture.setId(R.id.head_auth_capture);
        capture.setText(R.string.head_auth_capture);
        capture.setOnClickListener(v -> {
            // Each tap makes its own UUID, so each capture gets its own token. The event is posted
            // before finish, while the activity is still alive.
            RxBus.post(new HeadAuthEvent(true, "face-" + UUID.randomUUID()));
            finish();
        });
        root.addView(capture);
        setContentView(root);
    }
}
