/*
 * Declares a pair of string-to-string transforms, encode and decode.
 */
package io.openinstall.core;

public interface StringCipher {
    String encode(String value);
    String decode(String value);
}
