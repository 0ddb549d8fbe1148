/*
 * Callbacks for the party page: loading, error and loaded for the room tops, plus the advertising
 * data and a notice once the user's state has been refreshed.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.response.RoomTopResponse;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;

/** The party page: its room tabs. */
public interface LiveContract {
    interface IView {
        void showRoomTopLoading();

        void onRoomTopError(String msg);

        void onRoomTopLoaded(RoomTopResponse response);

        void onAdvertisingLoaded(AdvertisingVO advertisingVO);

        void onStateRefreshed();
    }
}
