/*
 * Every public overload only chooses Glide RequestOptions and calls the private load. That method
 * skips a null view or a view of a finishing or destroyed activity. For an empty URL it clears the
 * view and shows the light grey placeholder. Otherwise it loads the URL, using the same
 * placeholder while loading and on error.
 */
package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Image loading (Glide). An empty URL shows the grey placeholder. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * One shared drawable is used by every view.
     */
    private static final Drawable PLACEHOLDER = new ColorDrawable(Color.LTGRAY);

    public static void load(String url, ImageView view) {
        load(url, view, new RequestOptions().centerCrop());
    }

    /** Center-cropped, all corners rounded by radius (px). */
    public static void load(String url, int radius, ImageView view) {
        // RoundedCorners rejects a radius of 0 or less, so the radius is clamped; for example 0
        // becomes 1.
        load(url, view, new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))));
    }

    /** Center-cropped, corners rounded by px: top-left, top-right, bottom-right, bottom-left. */
    public static void load(String url, int topLeft, int topRight, int bottomRight, int bottomLeft, ImageView view) {
        // The four radii go to Glide as given, without clamping.
        load(url, view, new RequestOptions().transform(new CenterCrop(),
                new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft)));
    }

    /** Whole image, corners rounded by radius (px). */
    public static void loadRounded(String url, int radius, ImageView view) {
        load(url, view, new RequestOptions().transform(new RoundedCorners(Math.max(radius, 1))));
    }

    /** Circle-cropped. */
    public static void loadAvatar(String url, ImageView view) {
        load(url, view, new RequestOptions().circleCrop());
    }

    private static void load(String url, ImageView view, RequestOptions options) {
        // Glide.with throws for a destroyed activity, so such views are skipped instead of
        // starting a load.
        if (view == null || isDestroyed(view.getContext())) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels any earlier load into this (possibly recycled) view, so that
            // load cannot later overwrite the placeholder.
            Glide.with(view).clear(view);
            view.setImageDrawable(PLACEHOLDER);
            return;
        }
        Glide.with(view).load(url).apply(options.placeholder(PLACEHOLDER).error(PLACEHOLDER)).into(view);
    }

    private static boolean isDestroyed(Context context) {
        // Unwraps ContextWrappers such as a themed context until it reaches an Activity or a plain
        // Context. An application context ends the loop as a non-Activity and so counts as alive.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing());
    }
}
