/*
 * Retrofit endpoints of the party tab, each wrapped in the server envelope: roomTops gives the tab
 * titles, roomList asks for one page of one tab, and join enters one room.
 */
package com.meldatra.tmyl.api;

import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.response.RoomTopResponse;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Party tab endpoints: tabs, rooms, joining a room. */
public interface RoomApi {
    @GET("room/tops")
    Observable<BaseResponse<RoomTopResponse>> roomTops();

    /**
     * The request object is serialized as the body, while join sends its arguments as query
     * parameters.
     */
    @POST("room/list")
    Observable<BaseResponse<RoomListResponse>> roomList(@Body RoomListRequest request);

    /** price: the price the user agreed to for a locked room, null for an open one. */
    @POST("room/join")
    Observable<BaseResponse<RoomCoverVO>> join(@Query("roomId") String roomId, @Query("price") Integer price);
}
