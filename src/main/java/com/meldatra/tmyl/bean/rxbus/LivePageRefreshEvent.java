package com.meldatra.tmyl.bean.rxbus;

/** Asks the party page to reload the room list it shows. */
public class LivePageRefreshEvent {
}
