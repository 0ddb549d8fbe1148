/*
 * Checks which screen the app opens at launch for a logged-out user and for a user with a stored
 * session, and that logout goes back to the login screen. launch builds the manifest's launcher
 * activity, takes the activity it starts and builds that one too. StartApp reuses launch.
 */
package com.meldatra.tmyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view10.activity.V10LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTest {

    @Test
    public void loggedOutUserGetsTheLoginScreen() throws Exception {
        // No loginAs call here, so no session is stored and the launcher routes to login.
        assertEquals(V10LoginActivity.class, launch().getClass());
    }

    @Test
    public void storedSessionOpensTheMainPage() throws Exception {
        // Stores a session before launch, so the launcher sees a logged-in user.
        loginAs("100001");
        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        loginAs("100001");
        Activity main = launch();
        AppSessionManager.getInstance().logout(main);
        assertFalse(AppSessionManager.getInstance().isLoggedIn());
        // Logout is checked by the activity main asked to start, not by an activity that is
        // actually built.
        assertEquals(V10LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the activity the manifest names as launcher and returns the screen it opens. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is the intent the manifest's launcher entry resolves to for this package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume; the launcher is expected to start the next screen
        // during that lifecycle.
        Activity launcher = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        // This is null if the launcher started nothing, and the next line would then fail.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // visible attaches the window, so the screen's views get measured and laid out.
        return Robolectric.buildActivity(
                (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().visible().get();
    }
}
