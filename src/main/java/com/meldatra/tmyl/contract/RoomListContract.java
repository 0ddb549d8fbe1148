/*
 * Callbacks for one tab's room grid: loading, an error message, or a loaded page with the caller's
 * clearList flag.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.response.RoomListResponse;

/** One party tab's room grid. */
public interface RoomListContract {
    interface IView {
        void showRoomListLoading();

        void onRoomListError(String msg);

        void onRoomListLoaded(RoomListResponse response, boolean clearList);
    }
}
