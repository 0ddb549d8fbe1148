/*
 * An immutable x, y, z triple set once in the constructor; GyroscopeProvider builds one from its
 * latest sensor values.
 */
package com.meldatra.tmyl.bean.vo;

/** One gyroscope reading (rad/s around x, y, z), sent with some requests. */
public class Gyroscope {
    private final float x;
    private final float y;
    private final float z;

    public Gyroscope(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
