/*
 * Screen where the user types the SMS code sent to a phone number passed in the intent. The code
 * is requested as soon as the screen starts, and again on resend. A finished entry either logs in
 * by mobile or, when a type extra is present, verifies the code to bind the number to the current
 * session user. The presenter reports back through the LoginView callbacks. A login can branch to
 * registration, to real-name auth, or to a face check. The face check's result arrives later as a
 * HeadAuthEvent on the bus and completes login through a real-person check.
 */
package com.meldatra.tmyl.view10.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.util.UiHandler;
import com.comm.lib.view.base.BaseMvpActivity;
import com.comm.lib.view.widgets.CountDownTextHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.emums.SmsVerType;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.DeviceCheckManager;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.manager.SessionManager;
import com.meldatra.tmyl.manager.CustomerServiceHelper;
import com.meldatra.tmyl.presenter.LoginMobileCodePresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.widget.others.V10RectVerifyCodeView;
import com.meldatra.tmyl.view.widget.others.VerifyCodeView;

public class V10LoginMobileCodeActivity extends BaseMvpActivity implements LoginContract.LoginView {

    @BindView(R.id.login_mobile_code_back)
    ImageView loginMobileCodeBack;
    @BindView(R.id.login_mobile_code_title)
    TextView loginMobileCodeTitle;
    @BindView(R.id.login_mobile_code_number)
    TextView loginMobileCodeNumber;
    @BindView(R.id.login_mobile_code)
    V10RectVerifyCodeView loginMobileCode;
    @BindView(R.id.login_mobile_code_resend)
    TextView loginMobileCodeResend;
    @BindView(R.id.login_mobile_code_voice)
    TextView loginMobileCodeVoice;
    /**
     * Read once from the intent extras in onInit; a missing number is formatted as "null" in the
     * hint text.
     */
    private String phoneNumber;
    /**
     * Null or empty selects the login flow; any other value selects the bind flow.
     */
    private String type;
    /**
     * Kept in step with the code view on every change and read again when input completes.
     */
    private String verifyCode;
    /**
     * Set only when the user agrees to the face check, and read after the check passes to start
     * the session and to find the check scene.
     */
    private UserInfoBean userInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_loginmobilecode_v10;
    }



    @Override
    public void onInit(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        loginMobileCodeBack.setOnClickListener(v -> finish());
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        loginMobileCodeNumber.setText(String.format("已发送验证码至 %s", phoneNumber));
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            loginMobileCodeTitle.setText(R.string.authcode);
        } else {
            loginMobileCodeTitle.setText(R.string.bind_cell_phone_number);
        }
        // The completion event dispatches on type the same way the title is chosen above: empty
        // means mobile login, otherwise SMS verification for binding.
        loginMobileCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                verifyCode = loginMobileCode.getEditContent();
                loginMobileCode.hideSoftInput();
                if (TextUtils.isEmpty(type)) {
                    submitMobileLogin(loginMobileCode);
                } else {
                    ((LoginMobileCodePresenter) presenter).verifySmsCode(new VerifySmsCodeRequest(phoneNumber, verifyCode));
                }
            }

            @Override
            public void onInputChanged() {
                verifyCode = loginMobileCode.getEditContent();
            }
        });
        // Sent on every start, in both flows, with the LOGIN verification type.
        requestSmsCode();
    }

    private void requestSmsCode() {
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest(phoneNumber, SmsVerType.LOGIN);
        ((LoginMobileCodePresenter) presenter).sendSmsCode(smsCodeRequest);
    }

    /**
     * The login request goes out whether or not a device token is obtained; only a successful
     * token lookup adds it. The sender view is handed on to the presenter with the request.
     */
    private void submitMobileLogin(View sender) {
        LoginMobileRequest request = new LoginMobileRequest();
        request.setMobile(phoneNumber);
        request.setCode(verifyCode);
        DeviceCheckManager.getInstance().requestToken(new DeviceCheckManager.DeviceCheckCallback() {
            @Override
            public void onToken(String token) {
                request.setDeviceCheckToken(token);
                ((LoginMobileCodePresenter) presenter).loginByMobile(request, sender);
            }
            @Override
            public void onFailed() {
                ((LoginMobileCodePresenter) presenter).loginByMobile(request, sender);
            }
        });

    }

    @Override
    public void onSendSmsStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onSendSmsFail(String msg) {
        hideLoading();
        AppContextProvider.getToastHelper().showText(this, msg);
    }


    /**
     * Clears any earlier entry and reopens the keyboard for the new code. Each success starts a
     * new CountDownTextHelper on the resend label; when it finishes, resetResendText restores the
     * plain label.
     */
    @Override
    public void onSendSmsSuccess() {
        hideLoading();
        loginMobileCode.clearContent();
        loginMobileCode.showSoftInput();
        CountDownTextHelper countDownTimer = new CountDownTextHelper(loginMobileCodeResend, 60, 1, "重新发送(%ds)");
        countDownTimer.setOnFinishListener(() -> resetResendText());
        countDownTimer.start();
    }

    private void resetResendText() {
        // The field is null once the view binding has been cleared, so a countdown that finishes
        // after that does nothing.
        if (loginMobileCodeResend != null) {
            loginMobileCodeResend.setText("重新发送");
        }
    }

    @Override
    public void onLoginStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onLoginFail(String msg) {
        hideLoading();
        AppContextProvider.getToastHelper().showText(this, msg);
    }

    @Override
    public void onLoginSuccess() {
        // Login is complete: the loading indicator is hidden, the main page opens and this screen
        // finishes.
        hideLoading();
        HybridRouter.openMainPage(this);
        finish();
    }

    @Override
    public void onRealnameAuthRequired() {
        // The real-name screen gets the LOGIN_CHECK scene and the true flag; this screen finishes
        // right after launching it.
        RealnameAuthActivity.start(V10LoginMobileCodeActivity.this, RealPersonCheckScene.LOGIN_CHECK, true);
        V10LoginMobileCodeActivity.this.finish();
    }

    @Override
    public void onFaceVerifyRequired(FaceVerifyResponse faceVerifyResponse, UserInfoBean userInfo) {
        hideLoading();

        // Only the confirm button has an action; it keeps the callback's user for when the
        // face-check result arrives.
        AppContextProvider.getDialogHelper().showConfirmDialog(V10LoginMobileCodeActivity.this,
                getString(R.string.hint), getString(R.string.hint_device_diff),
                getString(R.string.cancel), getString(R.string.go_auth),
                v -> goHeadAuth(userInfo, v)
        );
    }


    private void goHeadAuth(UserInfoBean userInfoBean, View v) {
        this.userInfo = userInfoBean;
        HeadAuth2Activity.start(V10LoginMobileCodeActivity.this.getActivity());
    }

    @Override
    public void onRegisterRequired(String mobile, String code) {
        hideLoading();
        // The typed code goes to the register page together with the number and loginType
        // "mobile".
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "mobile");
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        launchWithExtras(HybridRouter.getRegisterPage(), bundle);
        finish();
    }

    @Override
    protected void registerEvents() {
        RxBusHelper.subscribe(this, HeadAuthEvent.class, (e) -> handleHeadAuthEvent(e));//头像认证结果
    }

    private void handleHeadAuthEvent(HeadAuthEvent e) throws Exception {
        // On a pass of the check that goHeadAuth started (the bus is app-wide), the session starts
        // with the stored user first, then the real-person check is submitted.
        if (e.isAuth()) {
            // A pass is acted on only if goHeadAuth stored a user; otherwise it is dropped with no
            // message, while a failure always shows the failure toast.
            if (userInfo != null) {
                AppSessionManager.getInstance().login(userInfo);
                AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.detection_successful);
                // Posted to the UI handler instead of running inside the bus callback, so the
                // real-person check starts after the session login and the toast.
                UiHandler.getInstance().post(() -> onHeadAuthPassed(e));
            }
        } else {
            AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.detection_failure);
        }
    }

    private void onHeadAuthPassed(HeadAuthEvent e) {
        submitRealPersonCheck(e.getToken());
    }

    /**
     * Precondition: userInfo and its FaceVerifyResponse are non-null. The scene comes from the
     * stored user and the token from the face-check event.
     */
    private void submitRealPersonCheck(String token) {
        RealPersonRequest request = new RealPersonRequest();
        request.setScene(userInfo.getFaceVerifyResponse().getScene());
        request.setToken(token);
        RealPersonCallback realPersonCallback = new RealPersonCallback() {

            @Override
            public void onStart() {
                showLoading(R.string.waitting);
            }

            @Override
            public void onFail(String msg) {
                // Undoes the session login made when the face check passed, so a failed check
                // leaves no one logged in.
                AppSessionManager.getInstance().logout(getActivity());
                AppContextProvider.getToastHelper().showText(getActivity(), msg);
                hideLoading();
            }

            @Override
            public void onSuccess(boolean needFaceVerify) {
                hideLoading();
                // This is the session user logged in when the face check passed. It is marked
                // face-verified with showRoom off, then saved back.
                UserInfoBean userInfo = AppSessionManager.getInstance().getUserInfo();
                userInfo.setShowRoom(false);
                userInfo.setFaceVerify(true);
                AppSessionManager.getInstance().updateUserInfo(userInfo);
                AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.auth_success);
                HybridRouter.openMainPage(getActivity());
                V10LoginMobileCodeActivity.this.finish();
            }
        };
        CustomerServiceHelper.getInstance()
                .realPersonCheck(request, realPersonCallback);
    }

    @Override
    public void onVerifySmsStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onVerifySmsFail(String msg) {
        hideLoading();
        AppContextProvider.getToastHelper().showText(this, msg);
    }

    @Override
    public void hideSoftKeyboard() {
        // Hides the code view's input as well as whatever the base class hides.
        loginMobileCode.hideSoftInput();
        super.hideSoftKeyboard();
    }

    @Override
    public void onVerifySmsSuccess() {
        hideLoading();
        // The bound number is kept in the session user (the bind bar and dialog read it).
        UserInfoBean user = AppSessionManager.getInstance().getUserInfo();
        user.setMobile(phoneNumber);
        AppSessionManager.getInstance().updateUserInfo(user);
        HybridRouter.openMainPage(this);
        finish();
    }


    @OnClick({R.id.btn_change_phone, R.id.login_mobile_code_resend})
    public void onClick(View v) {
        // Clicks arrive through the binding class. Changing the number resets SessionManager,
        // reopens mobile login with a null argument and closes this screen; resend repeats the SMS
        // request.
        switch (v.getId()) {
            case R.id.btn_change_phone:
                SessionManager.getInstance().reset();
                HybridRouter.openMobileLogin(this, null);
                finish();
                break;
            case R.id.login_mobile_code_resend:
                requestSmsCode();
                break;
        }
    }

    /**
     * Every presenter call in this class casts to LoginMobileCodePresenter, so this must keep
     * returning that type.
     */
    @Override
    public LoginMobileCodePresenter createPresenter() {
        return new LoginMobileCodePresenter();
    }


}
