package com.meldatra.tmyl.bean.response;

import java.io.Serializable;

/** Whether the server shows the new super-VIP offer. */
public class ShowSVipVO implements Serializable {
    /**
     * A single flag, false when absent from the data, read through isShow.
     */
    private boolean show;

    public boolean isShow() {
        return show;
    }
}
