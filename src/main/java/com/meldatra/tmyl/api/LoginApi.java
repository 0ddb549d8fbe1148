/*
 * Retrofit endpoints for SMS-code and one-key login, registration, a random nickname and the
 * real-person check, each returning the server envelope as an Observable. Both logins and register
 * return the signed-in user as UserInfoBean; a failure whose code equals CODE_REGISTER_REQUIRED,
 * an implicitly public static constant of this interface, marks a number that has to go through
 * register instead.
 */
package com.meldatra.tmyl.api;

import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.RegisterRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Login, register and real-person check endpoints. */
public interface LoginApi {
    /** Error code: the number has no account yet. */
    int CODE_REGISTER_REQUIRED = 1001;

    @POST("login/sms/send")
    Observable<BaseResponse<Boolean>> sendSmsCode(@Body SmsCodeRequest request);

    @POST("login/sms/verify")
    Observable<BaseResponse<Boolean>> verifySmsCode(@Body VerifySmsCodeRequest request);

    @POST("login/mobile")
    Observable<BaseResponse<UserInfoBean>> loginByMobile(@Body LoginMobileRequest request);

    /**
     * Posts a plain BaseRequest instead of a login-specific request type.
     */
    @POST("login/onekey")
    Observable<BaseResponse<UserInfoBean>> loginByOneKey(@Body BaseRequest request);

    @POST("login/register")
    Observable<BaseResponse<UserInfoBean>> register(@Body RegisterRequest request);

    @GET("login/nickname")
    Observable<BaseResponse<String>> randomNickname();

    @POST("login/realperson")
    Observable<BaseResponse<Boolean>> realPersonCheck(@Body RealPersonRequest request);
}
