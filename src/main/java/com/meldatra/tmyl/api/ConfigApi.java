/*
 * Fetches the app configuration by a bodyless POST, returning data as a raw JsonObject.
 */
package com.meldatra.tmyl.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.POST;

public interface ConfigApi {
    @POST("config")
    Observable<BaseResponse<JsonObject>> config();
}
