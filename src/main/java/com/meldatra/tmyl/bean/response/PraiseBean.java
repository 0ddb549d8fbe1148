/*
 * Read-only result of a like: the new flag and a boxed count that may be null.
 */
package com.meldatra.tmyl.bean.response;

/** A moment's like state after a like. */
public class PraiseBean {
    private boolean hasPraise;
    private Integer praiseCnt;

    public boolean getHasPraise() {
        return hasPraise;
    }

    public Integer getPraiseCnt() {
        return praiseCnt;
    }
}
