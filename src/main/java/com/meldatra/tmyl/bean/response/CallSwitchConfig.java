/*
 * A read-only Serializable set of three call switches: hideGift, hideBigPicture and
 * enableHideCameraBtn. Each one reads false unless a value is filled in.
 */
package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

public class CallSwitchConfig implements Serializable {

    private boolean hideGift;
    private boolean hideBigPicture;
    private boolean enableHideCameraBtn;

    public boolean isHideGift() {
        return hideGift;
    }

    public boolean isHideBigPicture() {
        return hideBigPicture;
    }

    public boolean isEnableHideCameraBtn() {
        return enableHideCameraBtn;
    }
}
