/*
 * Opens a full-screen activity that loads one picture's full-size URL into a single fit-center
 * ImageView. start packs the whole list and the index into the Intent. onCreate reads them back
 * and picks the item at that index.
 */
package com.meldatra.tmyl.view.widget.ninegrid.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridImageInfo;

import java.io.Serializable;
import java.util.List;

/** Shows one picture of a list full size; a tap closes it. */
public class ImagePreviewActivity extends Activity {
    public static void start(Context context, int index, Serializable images) {
        Intent intent = new Intent(context, ImagePreviewActivity.class).putExtra("index", index).putExtra("images", images);
        // Starting from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is cast back without a check, so the caller must have passed a List of
        // NineGridImageInfo.
        List<NineGridImageInfo> images = (List<NineGridImageInfo>) getIntent().getSerializableExtra("images");
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        // The index defaults to 0 when the extra is absent.
        ImageLoader.load(images.get(getIntent().getIntExtra("index", 0)).getImageUrl(), image);
    }
}
