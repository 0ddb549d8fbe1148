/*
 * Read-only server result: a greet flag and a tips string, filled from JSON and read through
 * getters.
 */
package com.meldatra.tmyl.bean.vo;

public class GreetVO {
    private boolean greet;
    private String tips;

    public boolean isGreet() {
        return greet;
    }

    public String getTips() {
        return tips;
    }
}
