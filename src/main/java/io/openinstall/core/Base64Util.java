/*
 * Converts strings to and from Base64 over UTF-8 bytes, returning the input text unchanged
 * whenever the platform codec or the byte conversion throws.
 */
package io.openinstall.core;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Util {
    public static String decode(String encoded) {
        return decode(encoded, Base64.DEFAULT);
    }

    public static String decode(String encoded, int flags) {
        try {
            byte[] bytes = Base64.decode(encoded, flags);
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (Exception e) {
            // Any failure, including malformed input or a null argument, returns the argument as
            // given, so callers cannot tell decoded text from input that failed to decode.
            return encoded;
        }
    }

    public static String encode(String text, int flags) {
        try {
            byte[] bytes = Base64.encode(text.getBytes(Charset.forName("UTF-8")), flags);
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (Exception e) {
            // A null text makes getBytes throw, so null comes back rather than an exception.
            return text;
        }
    }
}
