/*
 * Holds eighteen string constants, each computed once when the class initializes by passing its
 * literal through Base64Util.decode with the DEFAULT flag.
 */
package io.openinstall.core;

import android.util.Base64;

public class DefaultValues {
    /**
     * Because Base64Util.decode returns its argument whenever decoding throws, a literal that
     * fails to decode is kept as given instead of aborting class initialization.
     */
    public static final String DEFAULT_A = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_B = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_C = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_D = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_E = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_F = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_G = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_H = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_I = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_J = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_K = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_L = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_M = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_N = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_O = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_P = Base64Util.decode("", Base64.DEFAULT);
    public static final String DEFAULT_Q = Base64Util.decode("", Base64.DEFAULT);
    /**
     * As static finals, these values are fixed after class loading and shared by every reader; a
     * new constant follows the same pattern, and a bad literal shows up only as an unexpected
     * value.
     */
    public static final String DEFAULT_R = Base64Util.decode("", Base64.DEFAULT);
}
