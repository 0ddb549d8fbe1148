/*
 * Bus message that holds only the list position of the blocked user's row, fixed at construction.
 */
package com.meldatra.tmyl.bean.rxbus;

/** Posted by the user home page after a block; position is the row in the list that opened it. */
public class HomeUserBlockEvent {
    private int position;

    public HomeUserBlockEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
