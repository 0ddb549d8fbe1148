/*
 * Retrofit endpoints for the moment list and for liking a moment; each answer comes in the server
 * envelope, which RxHelper.handle() unwraps.
 */
package com.meldatra.tmyl.api;

import com.meldatra.tmyl.bean.response.MomentHomeResponse;
import com.meldatra.tmyl.bean.response.PraiseBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Moments tab endpoints. */
public interface MomentApi {
    @GET("moment/list")
    Observable<BaseResponse<MomentHomeResponse>> moments(@Query("page") int page, @Query("size") int size);

    /**
     * momentId goes as a query parameter even though this is a POST; the answer carries the
     * moment's new like state.
     */
    @POST("moment/praise")
    Observable<BaseResponse<PraiseBean>> praise(@Query("momentId") String momentId);
}
