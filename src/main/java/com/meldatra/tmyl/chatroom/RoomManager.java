/*
 * A process-wide singleton sends every room entry through join. joinRoom calls it directly with no
 * price, while joinLockedRoom first shows a confirm dialog and calls it only when the user taps
 * enter. join asks RoomApi to admit the user and, on success, opens ChatRoomActivity with the id
 * and name from the server's answer. A failure shows the server's error message as a toast and
 * opens nothing.
 */
package com.meldatra.tmyl.chatroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.RoomApi;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.comm.AppContextProvider;

/**
 * Enters party rooms: the server admits the user (a locked room charges its price in coins), then
 * the room screen opens with the room.
 */
public class RoomManager {
    private static final RoomManager INSTANCE = new RoomManager();

    public static RoomManager getInstance() {
        return INSTANCE;
    }

    /**
     * Free entry: the price goes to the server as null, and inviterId and minimized are passed
     * through to the room page.
     */
    public void joinRoom(Activity activity, String roomId, String inviterId, boolean minimized) {
        join(activity, roomId, null, inviterId, minimized);
    }

    /** The room screen is a plain page without a live session, so no room keeps running elsewhere. */
    public boolean isInRoom() {
        return false;
    }

    /** Asks the user to accept the room's price first. */
    public void joinLockedRoom(Activity activity, Fragment fragment, String roomId, Integer price) {
        // A null price becomes 0 both in the dialog text and in the join call below, so the amount
        // shown is the amount sent.
        AppContextProvider.getDialogHelper().showConfirmDialog(activity,
                activity.getString(R.string.room_locked_title),
                activity.getString(R.string.room_locked_price, price == null ? 0 : price),
                activity.getString(R.string.room_cancel), activity.getString(R.string.room_enter), v -> {
                    // The confirm click can come after the fragment was removed, because the
                    // dialog belongs to the activity. In that case the join is skipped, so no room
                    // opens from a screen that is gone.
                    if (fragment.isAdded()) {
                        // Locked entry passes no inviter and never starts minimized.
                        join(activity, roomId, price == null ? 0 : price, null, false);
                    }
                });
    }

    private void join(Activity activity, String roomId, Integer price, String inviterId, boolean minimized) {
        // RxHelper.handle() is applied before subscribing; the result comes back through onNext or
        // onFailure below.
        ApiClient.create(RoomApi.class).join(roomId, price).compose(RxHelper.handle()).subscribe(new ApiObserver<RoomCoverVO>() {
            @Override
            public void onNext(RoomCoverVO room) {
                // Uses the id and name the server returned, not the roomId the caller asked for.
                ChatRoomActivity.start(activity, room.getId(), room.getRoomName(), inviterId, minimized);
            }

            @Override
            public void onFailure(ApiException e) {
                AppContextProvider.getToastHelper().showText(activity, e.getErrorMessage());
            }
        });
    }
}
