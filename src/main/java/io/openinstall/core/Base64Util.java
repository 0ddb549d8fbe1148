package io.openinstall.core;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Util {
    public static String decode(String str) {
        return decode(str, Base64.DEFAULT);
    }

    public static String decode(String str, int flags) {
        try {
            byte[] bytes = Base64.decode(str, flags);
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (Exception e) {
            return str;
        }
    }

    public static String encode(String str, int flags) {
        try {
            byte[] bytes = Base64.encode(str.getBytes(Charset.forName("UTF-8")), flags);
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (Exception e) {
            return str;
        }
    }
}
