/*
 * Binds one room cover card in a two-column list. It picks left-column or right-column margins
 * from the holder's absolute position and the header count. It then fills the recommendation tip,
 * member count, cover image, an optional guest image, the red envelope icon, room name, mode label
 * and background. All data comes from the RoomCoverVO handed to convert; the adapter keeps no
 * state beyond its item list.
 */
package com.meldatra.tmyl.view10.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.DensityUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomBackgroundStyle;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.ArrayList;

import top.androidman.SuperButton;

public class V10BlinddateSubAdapter extends BaseQuickAdapter<RoomCoverVO, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomCoverVO roomCoverVO) {
        bindRoomCover(baseViewHolder, roomCoverVO);
    }

    public V10BlinddateSubAdapter() {
        // The adapter starts with an empty list, and every row inflates item_newblinddatesub_v10.
        super(R.layout.item_newblinddatesub_v10, new ArrayList());
    }

    protected void bindRoomCover(BaseViewHolder baseViewHolder, RoomCoverVO roomCoverVO) {
        // Whether the item sits in the left column of the two-column grid
        boolean isLeftColumn;
        ConstraintLayout constraintLayout = baseViewHolder.getView(R.id.item_view);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
        // With one header, the header takes position 0, so data at odd positions goes left:
        // position 1 is left, 2 is right, 3 is left. With no header, even positions go left
        // instead: 0 is left, 1 is right.
        if (getHeaderLayoutCount() == 1 && baseViewHolder.getAbsoluteAdapterPosition() % 2 == 1) {
            isLeftColumn = true;
        } else {
            isLeftColumn = getHeaderLayoutCount() == 0 && baseViewHolder.getAbsoluteAdapterPosition() % 2 == 0;
        }
        if (isLeftColumn) {
            // Left items get 16dp on the outer edge and 6dp toward the middle, and right items get
            // the mirror, so the two columns sit 12dp apart. The dp values become pixels for the
            // current display.
            marginLayoutParams.leftMargin = DensityUtils.dp2px(getContext(), 16.0f);
            marginLayoutParams.rightMargin = DensityUtils.dp2px(getContext(), 6.0f);
        } else {
            marginLayoutParams.leftMargin = DensityUtils.dp2px(getContext(), 6.0f);
            marginLayoutParams.rightMargin = DensityUtils.dp2px(getContext(), 16.0f);
        }
        constraintLayout.setLayoutParams(marginLayoutParams);
        // The tip icon is hidden unless isBetter is true.
        baseViewHolder.setGone(R.id.iv_choice_tip, !roomCoverVO.isBetter());
        ((SuperButton) baseViewHolder.getView(R.id.tv_user_num)).setText(String.valueOf(roomCoverVO.getCountMember()));
        ImageLoader.load(roomCoverVO.getRoomCover(), DensityUtils.dp2px(getContext(), 9.5f), (ImageView) baseViewHolder.getView(R.id.iv_user_cover));
        // The guest frame shows only when the cover URL differs from the owner's avatar and the
        // mode is not CHAT_7P. TextUtils.equals treats two nulls as equal, so a room with neither
        // URL hides the frame.
        if (!TextUtils.equals(roomCoverVO.getOwner().getAvatar(), roomCoverVO.getCoverUrl()) && roomCoverVO.getMode() != RoomMode.CHAT_7P) {
            baseViewHolder.setGone(R.id.fl_guest, false);
            int radius = DensityUtils.dp2px(getContext(), 9.5f);
            // This uses the four-radius load overload, with the same 9.5dp radius in the first and
            // last arguments and 0 in the middle two, unlike the single-radius call used for the
            // main cover.
            ImageLoader.load(roomCoverVO.getCoverUrl(), radius, 0, 0, radius, (ImageView) baseViewHolder.getView(R.id.iv_guest));
        } else {
            baseViewHolder.setGone(R.id.fl_guest, true);
        }
        baseViewHolder.setGone(R.id.iv_red_package, !roomCoverVO.isHasRedEnvelopes());
        // A null or empty room name is shown as an empty string.
        baseViewHolder.setText(R.id.tv_user_name, TextUtils.isEmpty(roomCoverVO.getRoomName()) ? "" : roomCoverVO.getRoomName());
        RoomBackgroundStyle backStyle = roomCoverVO.getBackStyle();
        RoomMode mode = roomCoverVO.getMode();
        ((TextView) baseViewHolder.getView(R.id.tv_party_mode)).setText(mode.getDesc());
        // The mode label text and the card background both come from getters on the room's enums,
        // so each RoomMode needs a description and each RoomBackgroundStyle needs a drawable id.
        baseViewHolder.setBackgroundResource(R.id.item_view, backStyle.getBgXmlId());
    }
}
