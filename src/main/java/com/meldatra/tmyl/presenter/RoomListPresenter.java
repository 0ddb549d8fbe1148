/*
 * Loads rooms for a caller-built RoomListRequest, overwriting its page and size before sending it
 * to RoomApi. The cursor loadedPage advances only when a response arrives, so failures repeat the
 * same page. clear is passed back to the view to say whether the list restarts.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.RoomApi;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.contract.RoomListContract;

/** Pages through one tab's rooms: clear asks for page 1, otherwise the page after the last loaded. */
public class RoomListPresenter extends BasePresenter<RoomListContract.IView> {
    private static final int PAGE_SIZE = 10;
    /**
     * Zero until the first success, so a first non-clear call asks page 1.
     */
    private int loadedPage;

    public void loadRoomList(boolean clear, RoomListRequest request) {
        int page = clear ? 1 : loadedPage + 1;
        // The caller's request object is changed in place. The same instance can be passed on
        // every call because both paging fields are reset here.
        request.setPage(page);
        request.setSize(PAGE_SIZE);
        if (getView() != null) getView().showRoomListLoading();
        ApiClient.create(RoomApi.class).roomList(request).compose(RxHelper.handle()).subscribe(new ApiObserver<RoomListResponse>() {
            @Override
            public void onNext(RoomListResponse response) {
                loadedPage = page;
                if (getView() != null) getView().onRoomListLoaded(response, clear);
            }

            @Override
            public void onFailure(ApiException e) {
                if (getView() != null) getView().onRoomListError(e.getErrorMessage());
            }
        });
    }
}
