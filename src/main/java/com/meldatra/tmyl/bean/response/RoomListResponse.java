/*
 * One page of rooms, with a last-page flag, an optional room to enter automatically, and the
 * friends' rooms.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.RoomCoverVO;

import java.util.List;

/** One page of a tab's rooms; the first page of tab 0 also carries the party friends' rooms. */
public class RoomListResponse {
    private List<RoomCoverVO> list;
    /**
     * True when no further page follows, so paging can stop.
     */
    private boolean last;
    /**
     * Null when the server names no room.
     */
    private RoomCoverVO autoJoinRoom;
    private List<RoomFriends> roomLives;

    public List<RoomCoverVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }

    public RoomCoverVO getAutoJoinRoom() {
        return autoJoinRoom;
    }

    public List<RoomFriends> getRoomLives() {
        return roomLives;
    }
}
