package com.meldatra.tmyl.api;

import com.meldatra.tmyl.bean.response.UserInfoBean;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** The session user's own data. */
public interface UserApi {
    /** The caller's user info, wallet and abilities included. */
    @GET("user/info")
    Observable<BaseResponse<UserInfoBean>> userInfo();
}
