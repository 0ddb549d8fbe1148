/*
 * Describes an ad picture with its image address and jump link; the jump scene defaults to COMM_H5
 * when no other value is filled in.
 */
package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.AdJumpScene;

public class AdsPictureVO {

    private String imageUrl;
    private String jumpLink;
    private AdJumpScene adJumpScene = AdJumpScene.COMM_H5;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public AdJumpScene getAdJumpScene() {
        return adJumpScene;
    }
}
