/*
 * Walks the login and registration screens against the local test server. The helpers open each
 * activity from the intent the previous screen started, so each flow is chained by hand: number
 * screen, code screen, then either the main page or the register page. The server's smsCodes table
 * supplies the code the app asked for, and its token-to-user lookup shows which account the app's
 * session belongs to after each flow. The tests cover a known number, a wrong code, binding a
 * phone, registration by code or by one-key number, a refused registration, the one-key fallback,
 * and a face check on a new device.
 */
package com.meldatra.tmyl.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.comm.lib.bus.RxBus;
import com.comm.lib.prefs.PrefsHelper;
import com.google.gson.JsonObject;
import com.meldatra.tmyl.AppTest;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view10.activity.V10LoginActivity;
import com.meldatra.tmyl.view10.activity.V10LoginMobileActivity;
import com.meldatra.tmyl.view10.activity.V10LoginMobileCodeActivity;
import com.meldatra.tmyl.view10.activity.V10RegisterOnekeyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import carrier.OneKeyAuth;

/** The login screens against the stand-in server. */
public class LoginTest extends AppTest {

    /**
     * intent may be null for pages that need no extras.
     */
    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Waits for the activity to start another screen and returns its intent. */
    private Intent nextStarted(Activity activity, Class<?> page) {
        // Peeking leaves the queue untouched until the next started intent names the wanted class;
        // getNextStartedActivity then takes it off the queue.
        waitUntil(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && page.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the main page, opened on a fresh task so that no login screen stays under it. */
    private void mainPageAlone(Activity activity) {
        // Both bits are masked together, so the check passes only if NEW_TASK and CLEAR_TASK are
        // both set; any other flags are ignored.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, nextStarted(activity, HybridRouter.getMainPage()).getFlags() & newTask);
    }

    /** Number screen → code screen with the number; the code screen asks the server for a code. */
    private V10LoginMobileCodeActivity enterNumber(String mobile) {
        return enterNumber(mobile, null);
    }

    /**
     * start is the intent for the number screen: null opens it plain, while the bind-phone test
     * passes the intent its dialog started.
     */
    private V10LoginMobileCodeActivity enterNumber(String mobile, Intent start) {
        V10LoginMobileActivity numberPage = open(V10LoginMobileActivity.class, start);
        ((EditText) numberPage.findViewById(R.id.login_mobile_input)).setText(mobile);
        numberPage.findViewById(R.id.login_mobile_next).performClick();
        Intent intent = nextStarted(numberPage, V10LoginMobileCodeActivity.class);
        assertEquals(mobile, intent.getStringExtra("phoneNumber"));
        V10LoginMobileCodeActivity codePage = open(V10LoginMobileCodeActivity.class, intent);
        // The server has a code row only after the code screen has asked for a code.
        waitUntil(() -> sentCode(mobile) != null);
        return codePage;
    }

    /** The code the server "texted" (it prints it to its log). */
    private String sentCode(String mobile) {
        // A null row means no code has been requested for that number.
        JsonObject row = server.db().table("smsCodes").get(mobile);
        return row == null ? null : row.get("code").getAsString();
    }

    /**
     * The EditText of the code input is its child at index 1. Typing alone moves the flow on,
     * since the tests press no button after it.
     */
    private static void typeCode(Activity codePage, String code) {
        ViewGroup codeView = codePage.findViewById(R.id.login_mobile_code);
        ((EditText) codeView.getChildAt(1)).setText(code);
    }

    private void waitToast(int textRes) {
        // The resource is resolved first so the toast text can be compared as a string.
        String text = RuntimeEnvironment.getApplication().getString(textRes);
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void knownNumberLogsInWithCode() {
        V10LoginMobileCodeActivity codePage = enterNumber("13800000001");
        typeCode(codePage, sentCode("13800000001"));
        mainPageAlone(codePage);
        assertTrue(codePage.isFinishing());
        // The app's stored token maps to user 100001 on the server, so the session belongs to that
        // number.
        assertEquals("100001", server.db().userIdForToken(AppSessionManager.getInstance().getToken()));
    }

    @Test
    public void wrongCodeToastsAndStays() {
        V10LoginMobileCodeActivity codePage = enterNumber("13800000001");
        String code = sentCode("13800000001");
        // Only the first digit changes, so the typed code always differs from the sent one: a code
        // starting with 1 gets a 2 there and any other gets a 1, for example 482913 becomes
        // 182913.
        typeCode(codePage, code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(codePage.isFinishing());
        assertFalse(AppSessionManager.getInstance().isLoggedIn());
        // The back button finishes the code screen.
        codePage.findViewById(R.id.login_mobile_code_back).performClick();
        assertTrue(codePage.isFinishing());
    }

    @Test
    public void bindPhoneDialogBindsTheNumberToTheUser() {
        loginAs("100004");
        // A plain Activity hosts the dialog, and its positive button starts the number screen that
        // the flow continues from.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.getDialogHelper().showBindPhoneDialog(page);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        V10LoginMobileCodeActivity codePage = enterNumber("13700000004", nextStarted(page, V10LoginMobileActivity.class));
        typeCode(codePage, sentCode("13700000004"));
        mainPageAlone(codePage);
        // Afterwards both the server record and the app session carry the new number.
        assertEquals("13700000004", server.db().user("100004").get("mobile").getAsString());
        assertEquals("13700000004", AppSessionManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void newNumberRegisters() {
        String mobile = "13912345678";
        V10LoginMobileCodeActivity codePage = enterNumber(mobile);
        typeCode(codePage, sentCode(mobile));
        // An unknown number leads to the register page instead of the main page, with the number
        // passed as the mobile extra.
        Intent intent = nextStarted(codePage, HybridRouter.getRegisterPage());
        assertEquals(mobile, intent.getStringExtra("mobile"));

        register(intent, mobile);
    }

    @Test
    public void oneKeyNewNumberRegistersWithItsToken() {
        String mobile = "13912345679";
        // Storing a number under OneKeyAuth's key lets the one-key path find it without an SMS
        // code.
        PrefsHelper.getInstance().putString(OneKeyAuth.KEY_MOBILE, mobile);
        V10LoginActivity login = open(V10LoginActivity.class, null);
        login.findViewById(R.id.login_phone).performClick();
        V10LoginMobileActivity numberPage = open(V10LoginMobileActivity.class, nextStarted(login, HybridRouter.getPhoneLoginPage()));
        // The phone-login page goes straight on to registration.
        Intent intent = nextStarted(numberPage, HybridRouter.getRegisterPage());
        // No SMS code was requested for this number.
        assertNull(sentCode(mobile));
        register(intent, mobile);
    }

    /** Fills the register page (server's nickname, date picker, gender, privacy box) and confirms. */
    private void register(Intent intent, String mobile) {
        V10RegisterOnekeyActivity register = open(V10RegisterOnekeyActivity.class, intent);
        EditText nickname = register.findViewById(R.id.register_onekey_nickname);
        // The nickname field is filled from the server, so the test waits for it before
        // registering.
        waitUntil(() -> nickname.length() > 0);
        register.findViewById(R.id.register_birthday).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthday = register.findViewById(R.id.register_birthday);
        waitUntil(() -> "2000-01-01".equals(birthday.getText().toString()));
        ((RadioButton) register.findViewById(R.id.register_female)).setChecked(true);
        ((CheckBox) register.findViewById(R.id.login_privacy)).setChecked(true);
        register.findViewById(R.id.register_confirm).performClick();

        mainPageAlone(register);
        // The registered user's id is found through the session token.
        String userId = server.db().userIdForToken(AppSessionManager.getInstance().getToken());
        JsonObject user = server.db().user(userId);
        assertEquals(mobile, user.get("mobile").getAsString());
        // The server keeps the nickname that the page showed.
        assertEquals(nickname.getText().toString(), user.get("nickname").getAsString());
        assertEquals("FEMALE", user.get("gender").getAsString());
    }

    @Test
    public void registerRefusedWithoutPrivacy() {
        // The user count is taken first so the last check can show no account was created.
        int users = server.db().users().size();
        // The page is opened directly with the extras of a code login, and the privacy box is left
        // unticked.
        Intent intent = new Intent().putExtra("loginType", "mobile").putExtra("mobile", "13912345670").putExtra("code", "123456");
        V10RegisterOnekeyActivity register = open(V10RegisterOnekeyActivity.class, intent);
        ((EditText) register.findViewById(R.id.register_onekey_nickname)).setText("测试");
        ((TextView) register.findViewById(R.id.register_birthday)).setText("1999-09-09");
        ((RadioButton) register.findViewById(R.id.register_male)).setChecked(true);
        register.findViewById(R.id.register_confirm).performClick();
        waitToast(R.string.register_privacy_required);
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
        assertEquals(users, server.db().users().size());
    }

    @Test
    public void oneKeyFallsBackThenLogsIn() {
        V10LoginActivity login = open(V10LoginActivity.class, null);
        login.findViewById(R.id.login_phone).performClick();
        // With no one-key number stored, the phone button falls back to the phone-login page and
        // nobody is logged in.
        nextStarted(login, HybridRouter.getPhoneLoginPage());
        assertFalse(AppSessionManager.getInstance().isLoggedIn());

        // Once a number is stored, the register button logs in by one-key as the account that
        // holds it, 100002.
        PrefsHelper.getInstance().putString(OneKeyAuth.KEY_MOBILE, "13800000002");
        waitUntil(() -> true); // lets the debounced button take clicks again
        login.findViewById(R.id.login_register).performClick();
        mainPageAlone(login);
        assertEquals("100002", server.db().userIdForToken(AppSessionManager.getInstance().getToken()));
    }

    @Test
    public void newDeviceNeedsFaceCheck() {
        // A different deviceId on the server makes this login count as one from a new device.
        server.db().user("100003").addProperty("deviceId", "another-phone");
        V10LoginMobileCodeActivity codePage = enterNumber("13800000003");
        // a passing check that this screen did not start changes nothing
        RxBus.post(new HeadAuthEvent(true, "other"));
        // Lets the event be handled so the test can see that it left the session without a token.
        ShadowLooper.idleMainLooper();
        assertNull(AppSessionManager.getInstance().getToken());
        typeCode(codePage, sentCode("13800000003"));

        // Progress dialogs are AlertDialogs too, so they are skipped while waiting for the
        // face-check prompt.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // The session holds no token the server knows yet, because login waits on the face check.
        assertNull(server.db().userIdForToken(AppSessionManager.getInstance().getToken()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent capture = nextStarted(codePage, HeadAuth2Activity.class);
        HeadAuth2Activity headAuth = open(HeadAuth2Activity.class, capture);
        // Capturing on HeadAuth2Activity completes the check, and the code screen, not the capture
        // screen, then opens the main page.
        headAuth.findViewById(R.id.head_auth_capture).performClick();

        mainPageAlone(codePage);
        String token = AppSessionManager.getInstance().getToken();
        assertNotNull(token);
        assertEquals("100003", server.db().userIdForToken(token));
        assertTrue(AppSessionManager.getInstance().getUserInfo().isFaceVerify());
        // Once login completes, the stored device id no longer reads another-phone.
        assertFalse("another-phone".equals(server.db().user("100003").get("deviceId").getAsString()));
    }
}
