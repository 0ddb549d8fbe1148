/*
 * Mutable page query that RoomApi.roomList sends as its body.
 */
package com.meldatra.tmyl.bean.request;

/** Asks for one page of a party tab's rooms. */
public class RoomListRequest {
    private int tab;
    /**
     * Boxed so it can stay null, unlike tab, page and size, which default to 0.
     */
    private Integer tapTab;
    private int page;
    private int size;

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setTapTab(Integer tapTab) {
        this.tapTab = tapTab;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
