/*
 * Bus message with values set once in the constructor and no setters: a video flag and a list
 * position.
 */
package com.meldatra.tmyl.bean.rxbus;

/** Posted by the user home page after an accost; the opening list turns accost off at position. */
public class EnbaleAccostEvent {
    private boolean video;
    /**
     * Only valid while the opening list is unchanged; after a reload the same position can point
     * at another row.
     */
    private int position;

    public EnbaleAccostEvent(boolean video, int position) {
        this.video = video;
        this.position = position;
    }

    public boolean isVideo() {
        return video;
    }

    public int getPosition() {
        return position;
    }
}
