/*
 * Retrofit endpoints for the recommend list, the top games and one user's profile, relations and
 * moments, each returning the server envelope as an Observable. The list calls page with page and
 * size query parameters; follow, unfollow and block send the uid as a query parameter even though
 * they are POSTs, while greet, accost and topGames post JSON bodies through Gson.
 */
package com.meldatra.tmyl.api;

import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.request.HomeTopRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;
import com.meldatra.tmyl.bean.vo.HomeUserVO;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Recommend tab and user home page endpoints. */
public interface HomeApi {
    @GET("home/recommend")
    Observable<BaseResponse<List<HomeUserVO>>> recommend(@Query("page") int page, @Query("size") int size);

    /**
     * Its filter travels as a JSON body, unlike the query-parameter paging of recommend and
     * userMoments.
     */
    @POST("home/top")
    Observable<BaseResponse<List<HomeTopGameVO>>> topGames(@Body HomeTopRequest request);

    @GET("user/detail")
    Observable<BaseResponse<UserDetailResponse>> userDetail(@Query("uid") String uid);

    @POST("user/follow")
    Observable<BaseResponse<Boolean>> follow(@Query("uid") String uid);

    @POST("user/unfollow")
    Observable<BaseResponse<Boolean>> unfollow(@Query("uid") String uid);

    @POST("user/greet")
    Observable<BaseResponse<GreetVO>> greet(@Body GreetRequest request);

    @POST("user/accost")
    Observable<BaseResponse<Boolean>> accost(@Body AccostRequest request);

    @POST("user/block")
    Observable<BaseResponse<Boolean>> block(@Query("uid") String uid);

    @GET("user/moments")
    Observable<BaseResponse<List<MomentBean>>> userMoments(@Query("uid") String uid, @Query("page") int page, @Query("size") int size);
}
