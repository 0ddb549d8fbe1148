/*
 * Singleton with three entry points. realPersonCheck posts the face-capture request through
 * LoginApi and reports start, result and error to a RealPersonCallback. start and openService open
 * CustomerServiceActivity with either a question extra or a flag extra.
 */
package com.meldatra.tmyl.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.LoginApi;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.view.activity.mine.CustomerServiceActivity;

/** Customer-service and real-person check entry points. */
public class CustomerServiceHelper {
    private static final CustomerServiceHelper INSTANCE = new CustomerServiceHelper();

    public static CustomerServiceHelper getInstance() {
        return INSTANCE;
    }

    /** Sends the face-capture token to the server, which checks it for the session user. */
    public void realPersonCheck(RealPersonRequest request, RealPersonCallback callback) {
        // onStart runs synchronously before the request is subscribed, so it always comes before
        // onSuccess or onFail.
        callback.onStart();
        ApiClient.create(LoginApi.class).realPersonCheck(request).compose(RxHelper.handle())
                .subscribe(new ApiObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean needFaceVerify) {
                        // The server's Boolean is passed to onSuccess unchanged, as the
                        // needFaceVerify value.
                        callback.onSuccess(needFaceVerify);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Only the error message reaches the callback; the error code is not
                        // passed on.
                        callback.onFail(e.getErrorMessage());
                    }
                });
    }

    /** Opens the customer-service page from a screen hosting fragments (the party page's create button). */
    public void start(Activity activity, FragmentManager fragmentManager, String question) {
        // The question goes as the "question" string extra, and the page opens on the caller's
        // task.
        activity.startActivity(new Intent(activity, CustomerServiceActivity.class).putExtra("question", question));
    }

    /** Opens the customer-service page. */
    public void openService(Activity activity, boolean flag) {
        // The flag goes as the "flag" boolean extra; CustomerServiceActivity decides what it
        // changes.
        activity.startActivity(new Intent(activity, CustomerServiceActivity.class).putExtra("flag", flag));
    }
}
