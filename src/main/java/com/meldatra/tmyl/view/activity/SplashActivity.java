/*
 * Chooses the first real screen from AppSessionManager's stored login state and finishes itself
 * right away, so Back from that screen does not return here.
 */
package com.meldatra.tmyl.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view10.activity.V10LoginActivity;

/**
 * The launcher: the main page for a stored session, else the V10 login screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean loggedIn = AppSessionManager.getInstance().isLoggedIn();
        // HybridRouter supplies the main page class for a logged-in user.
        startActivity(new Intent(this, loggedIn ? HybridRouter.getMainPage() : V10LoginActivity.class));
        finish();
    }
}
