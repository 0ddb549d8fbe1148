/*
 * Runs one-key login and the follow-up checks. A button click resets the session and starts
 * one-key authorization. The token that comes back is stored in loginRequest, a device-check token
 * is requested, and then LoginPresenter.login sends the request. The presenter answers through the
 * LoginView callbacks. When face verification is required, the user confirms a dialog and goes to
 * HeadAuth2Activity. The resulting HeadAuthEvent logs in the saved user and runs a real-person
 * check before the main page opens.
 */
package com.meldatra.tmyl.view4.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.comm.lib.bus.RxBusHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.UiHandler;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.HeadAuthEvent;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.DeviceCheckManager;
import com.meldatra.tmyl.comm.OneKeyLoginCallback;
import com.meldatra.tmyl.contract.LoginContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.manager.CustomerServiceHelper;
import com.meldatra.tmyl.manager.SessionManager;
import com.meldatra.tmyl.presenter.LoginPresenter;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;

public class V4LoginActivity extends BaseActivity implements LoginContract.LoginView {

    /**
     * Set only when the user accepts the face-verify dialog. While it is null, successful
     * head-auth events are ignored.
     */
    private UserInfoBean userInfo;
    /**
     * One request object reused across attempts: the one-key callback writes the token and the
     * device check writes the device token before login.
     */
    private BaseRequest loginRequest = new BaseRequest();
    private String version;

    @Override
    protected void initEvents() {
        // Listens for HeadAuthEvent so the outcome of the face check started in goToHeadAuth comes
        // back here.
        RxBusHelper.subscribe(this, HeadAuthEvent.class, headAuthEvent -> onHeadAuthEvent(headAuthEvent));
    }

    /**
     * The session is logged in with the saved user before verification; verifyRealPerson logs it
     * out again if the check fails.
     */
    private void onHeadAuthEvent(HeadAuthEvent headAuthEvent) throws Exception {
        if (headAuthEvent.isAuth()) {
            if (userInfo != null) {
                AppSessionManager.getInstance().login(userInfo);
                AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.detection_successful);
                // Posted so verification starts after the current event handling and toast have
                // finished.
                UiHandler.getInstance().post(() -> onHeadAuthToken(headAuthEvent));
            }
        } else {
            AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.detection_failure);
        }
    }

    private void onHeadAuthToken(HeadAuthEvent headAuthEvent) {
        verifyRealPerson(headAuthEvent.getToken());
    }

    private void verifyRealPerson(String token) {
        RealPersonRequest params = new RealPersonRequest();
        // Relies on userInfo being non-null, which the check in onHeadAuthEvent ensures.
        params.setScene(userInfo.getFaceVerifyResponse().getScene());
        params.setToken(token);
        CustomerServiceHelper.getInstance().realPersonCheck(params, new RealPersonCallback() {
            @Override
            public void onStart() {
                showProgress(R.string.waitting);
            }

            @Override
            public void onFail(String error) {
                AppSessionManager.getInstance().logout(getActivity());
                AppContextProvider.getToastHelper().showText(getActivity(), error);
                hideProgress();
            }

            @Override
            public void onSuccess(boolean skip) {
                hideProgress();
                // This local shadows the field and reads the session's current user, not the
                // pending one.
                UserInfoBean userInfo = AppSessionManager.getInstance().getUserInfo();
                // Code that reads isShowRoom from the session, such as V10MainFragment.initTabs,
                // then leaves out the room tab unless audit mode is on.
                userInfo.setShowRoom(false);
                userInfo.setFaceVerify(true);
                AppSessionManager.getInstance().updateUserInfo(userInfo);
                AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.auth_success);
                HybridRouter.openMainPage(getActivity());
                finish();
            }
        });
    }

    @Override
    public void onFaceVerifyRequired(FaceVerifyResponse verifyResponse, UserInfoBean userInfoBean) {
        hideProgress();
        // Only the confirm button runs goToHeadAuth; cancel leaves the user on this screen with no
        // session change.
        AppContextProvider.getDialogHelper().showConfirmDialog(this, getString(R.string.hint), getString(R.string.hint_device_diff), getString(R.string.cancel), getString(R.string.go_auth), view -> goToHeadAuth(userInfoBean, view));
    }

    private void goToHeadAuth(UserInfoBean userInfoBean, View view) {
        userInfo = userInfoBean;
        HeadAuth2Activity.start(getActivity());
    }

    @Override
    public void onLoginSuccess() {
        hideProgress();
        HybridRouter.openMainPage(this);
        finish();
    }

    @Override
    public void onLoginFail(String msg) {
        hideProgress();
        AppContextProvider.getToastHelper().showText(this, msg);
    }

    @Override
    public void onLoginStart() {
        showProgress(R.string.waitting);
    }

    /**
     * The mobile and code arguments are not used; the phone-login page receives the stored one-key
     * token and the login type "mobile" instead.
     */
    @Override
    public void onRegisterRequired(String mobile, String code) {
        hideProgress();
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "mobile");
        bundle.putString("token", loginRequest.getMobileOneKeyToken());
        openPageWithBundle(HybridRouter.getPhoneLoginPage(), bundle);
        finish();
    }

    @Override
    public int getLayoutId() {
        // Runs on every getLayoutId call as a side effect of returning the layout.
        ImmersionBar.with(this).init();
        return R.layout.activity_v4login;
    }


    @Override
    public BasePresenter initPresenter() {
        // Any replacement from createPresenter must still be a LoginPresenter, because
        // checkDeviceThenLogin casts presenter to that type.
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.login_register, R.id.login_phone})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both buttons do the same thing: clear the session state, then start one-key login.
        if (id == R.id.login_phone || id == R.id.login_register) {
            SessionManager.getInstance().reset();
            loginByOneKey();
        }
    }

    private void loginByOneKey() {
        // Each callback posts its work through UiHandler before touching views or loginRequest.
        HybridRouter.startOneKeyLogin(getActivity(), null, new OneKeyLoginCallback() {
            @Override
            public void onAuthStart() {
                UiHandler.getInstance().post(() -> showLoading());
            }

            private void showLoading() {
                showProgress(R.string.waitting);
            }

            @Override
            public void onAuthEnd() {
                UiHandler.getInstance().post(() -> hideLoading());
            }

            private void hideLoading() {
                hideProgress();
            }

            @Override
            public void onAuthFailed(String token) {
                UiHandler.getInstance().post(() -> routeAfterOneKey());
            }

            private void routeAfterOneKey() {
                // Any version other than "v2", including null or empty, resets the session and
                // opens mobile login; only "v2" opens the phone-login page.
                if (TextUtils.isEmpty(version) || !version.equals("v2")) {
                    SessionManager.getInstance().reset();
                    HybridRouter.openMobileLogin(V4LoginActivity.this, null);
                } else {
                    openPage(HybridRouter.getPhoneLoginPage());
                }
            }

            @Override
            public void onAuthToken(String token) {
                UiHandler.getInstance().post(() -> storeOneKeyToken(token));
            }

            private void storeOneKeyToken(String token) {
                loginRequest.setMobileOneKeyToken(token);
                // The device check always runs after the one-key token is stored, so the login
                // request carries both.
                checkDeviceThenLogin();
            }
        });
    }

    /**
     * Login is sent whether or not a device token arrives; on failure the request keeps whatever
     * device token it already holds.
     */
    private void checkDeviceThenLogin() {
        DeviceCheckManager.getInstance().requestToken(new DeviceCheckManager.DeviceCheckCallback() {
            @Override
            public void onToken(String deviceToken) {
                // Drops the result if the activity was destroyed while waiting, so no login is
                // sent from a closed screen.
                if (isDestroyed) {
                    return;
                }
                loginRequest.setDeviceCheckToken(deviceToken);
                ((LoginPresenter) presenter).login(loginRequest);
            }

            @Override
            public void onFailed() {
                ((LoginPresenter) presenter).login(loginRequest);
            }
        });
    }
}
