/*
 * Read-only data for one moment attachment, filled by deserialization because there are no
 * setters.
 */
package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.MediaType;

/** A picture or video of a moment: key is its URL, coverKey a video's cover. */
public class Media {
    private String key;
    private String coverKey;
    /**
     * May be null if the data leaves it out.
     */
    private MediaType mediaType;

    public String getKey() {
        return key;
    }

    public String getCoverKey() {
        return coverKey;
    }

    public MediaType getMediaType() {
        return mediaType;
    }
}
