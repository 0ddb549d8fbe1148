/*
 * Presenter for the login screens. login, register and the SMS subclass each pass an Observable of
 * user info to submit, which shows loading and then routes the reply to face verification, a
 * session login, registration or a failure. The inner Observer registers each subscription with
 * the presenter so BasePresenter can dispose of it, and api() gives subclasses the same LoginApi.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.BaseResponse;
import com.meldatra.tmyl.api.LoginApi;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.RegisterRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.contract.LoginContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** One-key login and register; the SMS-code presenter builds on it. */
public class LoginPresenter extends BasePresenter<LoginContract.LoginView> {

    protected LoginApi api() {
        return ApiClient.create(LoginApi.class);
    }

    public void login(BaseRequest request) {
        // One-key and register calls carry no number or code, so a register-required reply passes
        // nulls to onRegisterRequired.
        submit(api().loginByOneKey(request), null, null);
    }

    public void register(RegisterRequest request) {
        submit(api().register(request), null, null);
    }

    public void randomNickname() {
        api().randomNickname().compose(RxHelper.handle()).subscribe(new Observer<String>() {
            @Override
            public void onNext(String nickname) {
                if (getView() != null) getView().onNicknameLoaded(nickname);
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed nickname fetch is reported through onLoginFail, because the view has no
                // separate nickname error callback.
                if (getView() != null) getView().onLoginFail(e.getErrorMessage());
            }
        });
    }

    /**
     * Sends a login: a user with a face-verify request waits for the face check (not logged in
     * yet); any other user is logged in. "Register first" goes back with the number and code.
     */
    protected void submit(Observable<BaseResponse<UserInfoBean>> call, String mobile, String code) {
        if (getView() != null) getView().onLoginStart();
        call.compose(RxHelper.handle()).subscribe(new Observer<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean user) {
                if (getView() == null) return;
                // A face-verify request takes priority over login: the session is not set, so this
                // reply does not log the user in, and the view receives both the request and the
                // user so it can continue.
                if (user.getFaceVerifyResponse() != null) {
                    getView().onFaceVerifyRequired(user.getFaceVerifyResponse(), user);
                    return;
                }
                // The session is set before onLoginSuccess, so any screen the callback opens
                // already sees the logged-in user.
                AppSessionManager.getInstance().login(user);
                getView().onLoginSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() == null) return;
                // Only LoginApi.CODE_REGISTER_REQUIRED leads to the register route; every other
                // code reaches the view as a plain failure message.
                if (e.getCode() == LoginApi.CODE_REGISTER_REQUIRED) {
                    getView().onRegisterRequired(mobile, code);
                } else {
                    getView().onLoginFail(e.getErrorMessage());
                }
            }
        });
    }

    /** Observer that drops its request when the view detaches. */
    protected abstract class Observer<T> extends ApiObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }
    }
}
