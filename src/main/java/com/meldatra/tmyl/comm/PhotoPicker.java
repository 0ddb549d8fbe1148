package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Plain stand-in for the photo album picker (EasyPhotos is not served): it opens no album. A
 * pick answers the fragment at once, with the photo a test supplied through
 * {@link #setNextPhoto(Photo)}, or as cancelled when there is none. The answer has the picker's
 * form: RESULT_OK with the photos in the extra {@link #EXTRA_RESULT}.
 */
public final class PhotoPicker {
    public static final String EXTRA_RESULT = "keyOfEasyPhotosResult";
    private static Photo nextPhoto;

    private PhotoPicker() {
    }

    public static void setNextPhoto(Photo photo) {
        nextPhoto = photo;
    }

    public static void pickPhoto(Fragment fragment, int requestCode) {
        answer(fragment, requestCode);
    }

    /** Inside a room or a call (the album would pause their media). */
    public static void pickPhotoInCall(Fragment fragment, int requestCode) {
        answer(fragment, requestCode);
    }

    private static void answer(Fragment fragment, int requestCode) {
        Photo photo = nextPhoto;
        nextPhoto = null;
        if (photo == null) {
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, photos));
    }
}
