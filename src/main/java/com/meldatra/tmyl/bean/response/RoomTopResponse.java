/*
 * Read-only holder of a map from tab id to title; its iteration order depends on the Map
 * implementation that deserialization picks.
 */
package com.meldatra.tmyl.bean.response;

import java.util.Map;

/** The party page's tabs: tab id to title, in the server's order. */
public class RoomTopResponse {
    private Map<Integer, String> roomTaps;

    public Map<Integer, String> getRoomTaps() {
        return roomTaps;
    }
}
