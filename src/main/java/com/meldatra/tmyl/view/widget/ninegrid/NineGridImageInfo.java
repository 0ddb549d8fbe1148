/*
 * Holds two URL strings for one picture, a thumbnail and a full-size image. It is Serializable so
 * a whole list can travel as an Intent extra to the preview screen.
 */
package com.meldatra.tmyl.view.widget.ninegrid;

import java.io.Serializable;

/** One picture of a nine-grid: its thumbnail and full-size URLs. */
public class NineGridImageInfo implements Serializable {
    private String thumbUrl;
    private String imageUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
