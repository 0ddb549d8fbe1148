/*
 * Presenter for the party page. loadRoomTops shows loading, fetches the room tops through RoomApi
 * and reports loaded or error. refreshState fetches the user info, stores it in AppSessionManager
 * and then notifies the view. Each callback checks getView() first, so results that arrive after
 * the view detaches are dropped.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.RoomApi;
import com.meldatra.tmyl.api.UserApi;
import com.meldatra.tmyl.bean.response.RoomTopResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.contract.LiveContract;

/** Loads the party page's tabs and refreshes the user's state it depends on. */
public class LivePresenter extends BasePresenter<LiveContract.IView> {

    public void loadRoomTops() {
        if (getView() != null) getView().showRoomTopLoading();
        ApiClient.create(RoomApi.class).roomTops().compose(RxHelper.handle()).subscribe(new ApiObserver<RoomTopResponse>() {
            @Override
            public void onNext(RoomTopResponse response) {
                if (getView() != null) getView().onRoomTopLoaded(response);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onRoomTopError(e.getErrorMessage());
            }
        });
    }

    public void refreshState() {
        ApiClient.create(UserApi.class).userInfo().compose(RxHelper.handle()).subscribe(new ApiObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean user) {
                // The session is updated before onStateRefreshed, so the view reads the new user
                // state when it redraws; the update happens even if the view is gone.
                AppSessionManager.getInstance().updateUserInfo(user);
                if (getView() != null) getView().onStateRefreshed();
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
