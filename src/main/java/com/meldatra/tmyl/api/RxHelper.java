/*
 * Shared transformer that turns an envelope Observable into its payload; it moves the call onto
 * the io scheduler and delivers the result on the Android main thread.
 */
package com.meldatra.tmyl.api;

import com.comm.lib.network.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static helpers only; the private constructor stops instances being made.
 */
public final class RxHelper {
    private RxHelper() {
    }

    /**
     * Runs the call on the io scheduler and delivers on the main thread: the envelope's data, or an
     * ApiException(code, msg) when code != 0 (or when a successful answer has no data).
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handle() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // A nonzero code is a server-side failure and reaches onError as an
                    // ApiException with the server's own code and message.
                    if (response.getCode() != 0) {
                        return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
                    }
                    // Checked after the code because RxJava 2 rejects null items, so
                    // Observable.just(null) would throw; a missing payload becomes an ApiException
                    // with code -1 instead.
                    if (response.getData() == null) {
                        return Observable.<T>error(new ApiException(-1, "empty data"));
                    }
                    return Observable.just(response.getData());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
