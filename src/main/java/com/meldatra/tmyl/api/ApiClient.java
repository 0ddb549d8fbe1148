/*
 * Builds one shared Retrofit for the app's server and caches it together with the base URL it was
 * built for; create rebuilds it when the URL stored in preferences changes, so a new URL applies
 * to services created afterwards while already created ones keep the old one. The OkHttp
 * interceptor reads the session token on every request, so login or logout takes effect without a
 * rebuild, and an empty token sends no header.
 */
package com.meldatra.tmyl.api;

import android.text.TextUtils;

import com.comm.lib.prefs.PrefsHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppSessionManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's server. The base URL is the setting "api_base_url" (default: the string
 * resource api_base_url); each call carries the session token in the "token" header.
 */
public final class ApiClient {
    public static final String KEY_BASE_URL = "api_base_url";
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private ApiClient() {
    }

    public static String getBaseUrl() {
        // Retrofit rejects a base URL whose path does not end with "/", so both the resource
        // default and any stored override must end with one.
        String def = AppContextProvider.getContext().getString(R.string.api_base_url);
        return PrefsHelper.getInstance().getString(KEY_BASE_URL, def);
    }

    /**
     * Synchronized so the check and the rebuild of the two static fields happen together when
     * services are created from several threads.
     */
    public static synchronized <T> T create(Class<T> api) {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = AppSessionManager.getInstance().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            // header() replaces any "token" header already on the request instead
                            // of adding a second one.
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit.create(api);
    }
}
