/*
 * Carried as the scene by RealPersonRequest and FaceVerifyResponse.
 */
package com.meldatra.tmyl.bean.emums;

/** Where a real-person (face) check was asked for. */
public enum RealPersonCheckScene {
    LOGIN_CHECK
}
