/*
 * Five constants whose declaration order is the button order.
 */
package com.meldatra.tmyl.bean.emums;

/** The main page's tabs, in the order of their buttons. */
public enum HomeTab {
    HOME, ROOM, MOMENT, MESSAGE, MINE
}
