/*
 * Tells Media whether its key is a picture or a video.
 */
package com.meldatra.tmyl.bean.emums;

public enum MediaType {
    IMAGE, VIDEO
}
