/*
 * Shows a feed of moments in three layouts, chosen by each MomentBean's item type: picture posts,
 * video posts and promotion cards. Picture and video posts share one binder, which fills the
 * author avatar, name, time, text, and praise and comment counts. They differ only in media: video
 * rows load the first media item's cover, and picture rows build a nine-grid from the image media.
 * Promotion cards use a separate binder for avatar, picture, name and text.
 */
package com.meldatra.tmyl.view10.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.DensityUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.emums.MomentType;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;
import com.meldatra.tmyl.view.widget.ninegrid.preview.NineGridPreviewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class V10MomentAdapter extends BaseMultiItemQuickAdapter<MomentBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MomentBean momentBean) {
        bindMoment(baseViewHolder, momentBean);
    }

    public V10MomentAdapter(List<MomentBean> list) {
        super(list);
        // Layout keys are MomentType ordinals, and the base adapter picks the layout whose key
        // equals the bean's getItemType.
        addItemType(MomentType.PIC.ordinal(), R.layout.item_moment_v10);
        addItemType(MomentType.PROMOTE.ordinal(), R.layout.item_moment_ad);
        addItemType(MomentType.VIDEO.ordinal(), R.layout.item_moment_video_v10);
    }

    protected void bindMoment(BaseViewHolder baseViewHolder, MomentBean momentBean) {
        // bindMoment does nothing for an item type that matches none of the three ordinals.
        if (momentBean.getItemType() == MomentType.PIC.ordinal()) {
            bindMomentContent(baseViewHolder, momentBean, false);
        } else if (momentBean.getItemType() == MomentType.VIDEO.ordinal()) {
            bindMomentContent(baseViewHolder, momentBean, true);
        } else if (momentBean.getItemType() == MomentType.PROMOTE.ordinal()) {
            bindPromote(baseViewHolder, momentBean);
        }
    }

    private void bindMomentContent(BaseViewHolder baseViewHolder, MomentBean momentBean, boolean isVideo) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_user_head);
        // The avatar corners use 10dp converted to pixels.
        ImageLoader.load(momentBean.getAvatar(), DensityUtils.dp2px(getContext(), 10.0f), imageView);
        baseViewHolder.setText(R.id.tv_user_name, momentBean.getName());
        baseViewHolder.setText(R.id.tv_publish_time, momentBean.getDistanceAndTime());
        baseViewHolder.setText(R.id.tv_content, momentBean.getContent());
        if (isVideo) {
            // Only the first media item's cover key is used. With a null or empty media list, the
            // video image is not set in this bind.
            if (momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
                ImageLoader.load(momentBean.getMedias().get(0).getCoverKey(), (ImageView) baseViewHolder.getView(R.id.item_moment_img));
            }
        } else {
            NineGridView nineGridView = baseViewHolder.getView(R.id.nine_grid_user_image);
            // A new list is built on every bind. Non-image media are skipped, so a post with no
            // images gets a grid adapter over an empty list.
            ArrayList<NineGridImageInfo> images = new ArrayList<>();
            if (momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
                for (Media media : momentBean.getMedias()) {
                    if (media.getMediaType() == MediaType.IMAGE) {
                        NineGridImageInfo nineGridImageInfo = new NineGridImageInfo();
                        // The same key serves as both the thumbnail URL and the full image URL.
                        nineGridImageInfo.setThumbUrl(media.getKey());
                        nineGridImageInfo.setImageUrl(media.getKey());
                        images.add(nineGridImageInfo);
                    }
                }
            }
            nineGridView.setAdapter(new NineGridPreviewAdapter(getContext(), images));
        }
        // Counts become text by concatenating with an empty string, so a praise count of 12 is
        // shown as "12".
        baseViewHolder.setText(R.id.btn_praise, "" + momentBean.getPraiseCnt());
        baseViewHolder.setText(R.id.btn_comment, "" + momentBean.getCmtCnt());
        TextView textView = baseViewHolder.getView(R.id.btn_praise);
        Drawable drawable = momentBean.isHasPraise() ? getContext().getResources().getDrawable(R.drawable.ic_moment_praised_v10) : getContext().getResources().getDrawable(R.drawable.ic_moment_praise_nor_v10);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; a drawable with empty bounds would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        // A post the user has already praised gets the filled icon and a non-clickable praise
        // button; otherwise it gets the normal icon and stays clickable.
        textView.setClickable(!momentBean.isHasPraise());
    }

    private void bindPromote(BaseViewHolder baseViewHolder, MomentBean momentBean) {
        // Promotion cards load the avatar into a CircleImageView and take the picture from
        // getContentPic, not from the media list.
        ImageLoader.load(momentBean.getAvatar(), (CircleImageView) baseViewHolder.getView(R.id.item_moment_ad_head));
        ImageLoader.load(momentBean.getContentPic(), (ImageView) baseViewHolder.getView(R.id.item_moment_ad_img));
        baseViewHolder.setText(R.id.item_moment_ad_niackname, momentBean.getName());
        baseViewHolder.setText(R.id.item_moment_ad_des, momentBean.getContent());
    }
}
