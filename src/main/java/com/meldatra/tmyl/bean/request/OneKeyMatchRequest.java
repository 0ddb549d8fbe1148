/*
 * Stores whatever gyroscope object the shared provider returns when this request is constructed.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.vo.Gyroscope;
import com.meldatra.tmyl.comm.GyroscopeProvider;

public class OneKeyMatchRequest {

    /**
     * 陀螺仪
     */
    private Gyroscope gyroscope= GyroscopeProvider.getInstance().getGyroscope();

}
