/*
 * Callbacks for a user's home page: loading, error and the user detail, then follow, block, greet
 * and accost, each with progress, failure and result callbacks; the follow callbacks carry the
 * tapped View so its state can change in place.
 */
package com.meldatra.tmyl.contract;

import android.view.View;

import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.vo.GreetVO;

public interface PersonHomeContract {
    interface IView {
        void showLoadingView();

        void showLoadError(String msg);

        void showUserDetail(UserDetailResponse detail);

        void followStart(View view);

        void onFollowFailed(View view, String msg);

        void onFollowChanged(View view, Boolean follow);

        void onBlockFailed(String msg);

        void onBlockSucceeded();

        void showGreetProgress();

        void showGreetResult(GreetVO greetVO);

        void onGreetFailed(String msg);

        void showAccostProgress();

        void onAccostFailed(String msg);

        void onAccostSucceeded(boolean ok);
    }
}
