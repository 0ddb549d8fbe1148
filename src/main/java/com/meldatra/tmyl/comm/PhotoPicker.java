/*
 * Both methods call the fragment's onActivityResult directly, before returning, with
 * RESULT_CANCELED and null data. Callers must therefore handle a cancel that arrives
 * synchronously.
 */
package com.meldatra.tmyl.comm;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Plain stand-in for the photo album picker (EasyPhotos is not served): it opens no album and
 * answers the fragment at once as cancelled.
 */
public final class PhotoPicker {

    private PhotoPicker() {
    }

    public static void pickPhoto(Fragment fragment, int requestCode) {
        fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    }

    /** Inside a room or a call (the album would pause their media). */
    public static void pickPhotoInCall(Fragment fragment, int requestCode) {
        fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    }
}
