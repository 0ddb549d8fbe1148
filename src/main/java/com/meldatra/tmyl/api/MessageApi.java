/*
 * Retrofit endpoints for the messages tab: paged call records, and the ids of conversation
 * partners for a SessionTag, which Retrofit sends as its toString() text.
 */
package com.meldatra.tmyl.api;

import com.meldatra.tmyl.bean.emums.SessionTag;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Messages tab: call records and the conversations the server tags. */
public interface MessageApi {

    @GET("message/callRecords")
    Observable<BaseResponse<List<AudioRecordVO>>> getCallRecords(@Query("page") int page, @Query("size") int size);

    /** Ids of the users whose conversation with the caller carries the tag. */
    @GET("message/sessionTargets")
    Observable<BaseResponse<List<String>>> getSessionTargets(@Query("tag") SessionTag tag);
}
