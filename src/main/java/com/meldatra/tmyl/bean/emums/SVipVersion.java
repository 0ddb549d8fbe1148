/*
 * Three page versions, declared in ascending order.
 */
package com.meldatra.tmyl.bean.emums;

/** Super-VIP page version, chosen by UserInfoBean.getSVipVersion(). */
public enum SVipVersion {
    V1_0, V1_5, V2_0
}
