/*
 * Binds one banner page. The holder finds its image view when the banner library initialises it,
 * and each updateUI call loads that page's URL into the same view.
 */
package com.meldatra.tmyl.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;

/** One banner page (layout vb_image) showing an image URL. */
public class BannerImageHolder extends Holder<String> {
    private ImageView imageView;

    public BannerImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.vb_image);
    }

    @Override
    public void updateUI(String url) {
        ImageLoader.load(url, imageView);
    }
}
