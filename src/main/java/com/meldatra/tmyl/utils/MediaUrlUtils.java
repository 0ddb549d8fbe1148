/*
 * Turns server media paths into full addresses with one static method, using ApiClient's base
 * address.
 */
package com.meldatra.tmyl.utils;

import android.text.TextUtils;

import com.meldatra.tmyl.api.ApiClient;

/** Media addresses: the server may send paths relative to its own address. */
public final class MediaUrlUtils {
    private MediaUrlUtils() {
    }

    /**
     * A relative path becomes absolute against the server's address; an absolute URL (any scheme)
     * or an empty value is returned as it is, so resolving twice gives the same result.
     */
    public static String resolveUrl(String url) {
        // A letter followed by letters, digits, '+', '.' or '-' and then ':' counts as a scheme,
        // so content: and file: values also pass through unchanged.
        if (TextUtils.isEmpty(url) || url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return url;
        }
        String base = ApiClient.getBaseUrl();
        // Exactly one slash joins the parts. A base of …/api with /img/a.png, or …/api/ with
        // img/a.png, both give …/api/img/a.png.
        return (base.endsWith("/") ? base : base + "/") + (url.startsWith("/") ? url.substring(1) : url);
    }
}
