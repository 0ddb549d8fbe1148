/*
 * Adds the SMS code flow to LoginPresenter. sendSmsCode and verifySmsCode each report start,
 * success or failure through the subscription-tracking Observer. loginByMobile sends the number
 * and code through the shared submit path.
 */
package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.network.rx.ApiException;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;

/** SMS code screen: send the code, log in with it, or verify it for binding the number. */
public class LoginMobileCodePresenter extends LoginPresenter {

    public void sendSmsCode(SmsCodeRequest request) {
        if (getView() != null) getView().onSendSmsStart();
        api().sendSmsCode(request).compose(RxHelper.handle()).subscribe(new Observer<Boolean>() {
            @Override
            public void onNext(Boolean sent) {
                // Any value that gets through RxHelper.handle counts as sent; the Boolean itself
                // is not checked.
                if (getView() != null) getView().onSendSmsSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onSendSmsFail(e.getErrorMessage());
            }
        });
    }

    public void verifySmsCode(VerifySmsCodeRequest request) {
        if (getView() != null) getView().onVerifySmsStart();
        api().verifySmsCode(request).compose(RxHelper.handle()).subscribe(new Observer<Boolean>() {
            @Override
            public void onNext(Boolean ok) {
                // As with sending, any value that arrives counts as a successful verification.
                if (getView() != null) getView().onVerifySmsSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onVerifySmsFail(e.getErrorMessage());
            }
        });
    }

    /** {@code sender} (the code view) is not needed here: the screen handles its own views. */
    public void loginByMobile(LoginMobileRequest request, View sender) {
        // The mobile and code go along so that a register-required reply can hand them back to the
        // view for the registration step.
        submit(api().loginByMobile(request), request.getMobile(), request.getCode());
    }
}
