/*
 * Retrofit service for the chat screen's checks, each returning the server envelope as an
 * Observable. ChatSource, a Rong IM kit type, goes into the query as its toString() text, since
 * ApiClient registers no string converter; the send check posts its request as a JSON body through
 * Gson.
 */
package com.meldatra.tmyl.api;

import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.BeforeSendCheckRequest;
import com.meldatra.tmyl.bean.response.BeforeSendCheckResponse;

import io.reactivex.Observable;
import io.rong.imkit.model.ChatSource;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The chat screen: the partner's info, whether the two may chat, and each send's check. */
public interface ChatApi {

    @GET("chat/beforeChatInfo")
    Observable<BaseResponse<BeforeChatInfoResponse>> beforeChatInfo(@Query("targetId") String targetId, @Query("chatSource") ChatSource chatSource);

    /** Fails with code 3 (and the reason) when the two may not chat. */
    @GET("chat/status")
    Observable<BaseResponse<Object>> chatStatus(@Query("targetId") String targetId);

    @POST("chat/beforeSendCheck")
    Observable<BaseResponse<BeforeSendCheckResponse>> beforeSendCheck(@Body BeforeSendCheckRequest request);
}
