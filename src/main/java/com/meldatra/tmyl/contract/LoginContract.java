/*
 * Callbacks the login screens implement. Every screen must handle start, success and fail. The
 * SMS, register, face-check, real-name and nickname events are empty defaults, so each screen
 * overrides only the ones its flow can reach.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;

public interface LoginContract {

    /** Login screens: one-key (V4), SMS code (V10 code screen) and register. */
    interface LoginView {
        void onLoginStart();

        void onLoginSuccess();

        void onLoginFail(String msg);

        /**
         * Gets back the number and code the login carried, so registration can go on without
         * asking for them again; one-key and register logins pass nulls.
         */
        default void onRegisterRequired(String mobile, String code) {
        }

        default void onFaceVerifyRequired(FaceVerifyResponse faceVerifyResponse, UserInfoBean userInfo) {
        }

        default void onRealnameAuthRequired() {
        }

        default void onSendSmsStart() {
        }

        default void onSendSmsFail(String msg) {
        }

        default void onSendSmsSuccess() {
        }

        default void onVerifySmsStart() {
        }

        default void onVerifySmsFail(String msg) {
        }

        default void onVerifySmsSuccess() {
        }

        default void onNicknameLoaded(String nickname) {
        }
    }
}
