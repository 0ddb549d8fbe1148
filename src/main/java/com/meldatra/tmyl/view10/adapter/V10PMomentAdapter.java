/*
 * Binds a moment feed with the same three item types and the same media and praise handling as
 * V10MomentAdapter. Its picture and video layouts are the item_pmoment variants. Its shared binder
 * sets no author avatar or name, filling only time, text, media and counts, while promotion cards
 * are bound exactly as in that adapter.
 */
package com.meldatra.tmyl.view10.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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

public class V10PMomentAdapter extends BaseMultiItemQuickAdapter<MomentBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MomentBean momentBean) {
        bindMoment(baseViewHolder, momentBean);
    }

    public V10PMomentAdapter(List<MomentBean> list) {
        super(list);
        // Layout keys are MomentType ordinals, matched against each bean's getItemType.
        addItemType(MomentType.PIC.ordinal(), R.layout.item_pmoment_v10);
        addItemType(MomentType.PROMOTE.ordinal(), R.layout.item_moment_ad);
        addItemType(MomentType.VIDEO.ordinal(), R.layout.item_pmoment_video_v10);
    }

    protected void bindMoment(BaseViewHolder baseViewHolder, MomentBean momentBean) {
        // Picture and video share bindMomentContent, and only the isVideo flag differs. Any other
        // item type is left unbound.
        if (momentBean.getItemType() == MomentType.PIC.ordinal()) {
            bindMomentContent(baseViewHolder, momentBean, false);
        } else if (momentBean.getItemType() == MomentType.VIDEO.ordinal()) {
            bindMomentContent(baseViewHolder, momentBean, true);
        } else if (momentBean.getItemType() == MomentType.PROMOTE.ordinal()) {
            bindPromote(baseViewHolder, momentBean);
        }
    }

    /**
     * No avatar or author name is set here; the row starts with the distance-and-time text and the
     * content.
     */
    private void bindMomentContent(BaseViewHolder baseViewHolder, MomentBean momentBean, boolean isVideo) {
        baseViewHolder.setText(R.id.tv_publish_time, momentBean.getDistanceAndTime());
        baseViewHolder.setText(R.id.tv_content, momentBean.getContent());
        if (isVideo) {
            // The video row shows only the cover of the first media item, and nothing is set when
            // the media list is null or empty.
            if (momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
                ImageLoader.load(momentBean.getMedias().get(0).getCoverKey(), (ImageView) baseViewHolder.getView(R.id.item_moment_img));
            }
        } else {
            NineGridView nineGridView = baseViewHolder.getView(R.id.nine_grid_user_image);
            // Only IMAGE media go into the grid list, so a post whose media are all other types
            // gets an empty grid.
            ArrayList<NineGridImageInfo> images = new ArrayList<>();
            if (momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
                for (Media media : momentBean.getMedias()) {
                    if (media.getMediaType() == MediaType.IMAGE) {
                        NineGridImageInfo nineGridImageInfo = new NineGridImageInfo();
                        // The media key is used as both the thumbnail URL and the full image URL.
                        nineGridImageInfo.setThumbUrl(media.getKey());
                        nineGridImageInfo.setImageUrl(media.getKey());
                        images.add(nineGridImageInfo);
                    }
                }
            }
            nineGridView.setAdapter(new NineGridPreviewAdapter(getContext(), images));
        }
        // Praise and comment counts are shown as their plain string form, for example 0 becomes
        // "0".
        baseViewHolder.setText(R.id.btn_praise, "" + momentBean.getPraiseCnt());
        baseViewHolder.setText(R.id.btn_comment, "" + momentBean.getCmtCnt());
        TextView textView = baseViewHolder.getView(R.id.btn_praise);
        Drawable drawable = momentBean.isHasPraise() ? getContext().getResources().getDrawable(R.drawable.ic_moment_praised_v10) : getContext().getResources().getDrawable(R.drawable.ic_moment_praise_nor_v10);
        // The bounds must be set before setCompoundDrawables, which uses them as given.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        // Once the post is praised, the praise text view is made non-clickable and shows the
        // praised icon.
        textView.setClickable(!momentBean.isHasPraise());
    }

    private void bindPromote(BaseViewHolder baseViewHolder, MomentBean momentBean) {
        // The promotion row's avatar goes into a circular view, and its picture comes from
        // getContentPic.
        ImageLoader.load(momentBean.getAvatar(), (CircleImageView) baseViewHolder.getView(R.id.item_moment_ad_head));
        ImageLoader.load(momentBean.getContentPic(), (ImageView) baseViewHolder.getView(R.id.item_moment_ad_img));
        baseViewHolder.setText(R.id.item_moment_ad_niackname, momentBean.getName());
        baseViewHolder.setText(R.id.item_moment_ad_des, momentBean.getContent());
    }
}
