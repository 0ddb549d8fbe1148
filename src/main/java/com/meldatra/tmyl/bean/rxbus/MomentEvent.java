/*
 * Immutable bus message: the kind of change, the row position and, for a like change, the new like
 * state.
 */
package com.meldatra.tmyl.bean.rxbus;

import com.meldatra.tmyl.bean.response.PraiseBean;

/** A moment changed elsewhere: its like state (LIKE_CHANGE) or its author was blocked (BLOCK). */
public class MomentEvent {
    public enum Type {
        LIKE_CHANGE, BLOCK
    }

    private final Type type;
    private final int position;
    /**
     * Nothing checks it against type, so a BLOCK event can carry null.
     */
    private final PraiseBean praiseBean;

    public MomentEvent(Type type, int position, PraiseBean praiseBean) {
        this.type = type;
        this.position = position;
        this.praiseBean = praiseBean;
    }

    public Type getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public PraiseBean getPraiseBean() {
        return praiseBean;
    }
}
