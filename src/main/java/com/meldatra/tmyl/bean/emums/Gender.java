/*
 * Two constants, carried by RegisterRequest and UserDetailResponse.
 */
package com.meldatra.tmyl.bean.emums;

public enum Gender {
    MALE, FEMALE
}
