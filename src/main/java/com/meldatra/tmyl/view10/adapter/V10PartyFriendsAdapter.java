/*
 * Shows friends as rows with an avatar, a nickname and a state label. When a friend has no
 * description type, the label falls back to a fixed text.
 */
package com.meldatra.tmyl.view10.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.RoomFriends;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.ArrayList;

public class V10PartyFriendsAdapter extends BaseQuickAdapter<RoomFriends, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomFriends roomFriends) {
        bindFriend(baseViewHolder, roomFriends);
    }

    public V10PartyFriendsAdapter() {
        // The adapter starts empty, and every row uses item_header_friends_party_v10.
        super(R.layout.item_header_friends_party_v10, new ArrayList());
    }

    protected void bindFriend(BaseViewHolder baseViewHolder, RoomFriends roomFriends) {
        ImageLoader.loadAvatar(roomFriends.getAvatar(), (ImageView) baseViewHolder.getView(R.id.iv_header));
        baseViewHolder.setText(R.id.tv_user_name, roomFriends.getNickName());
        // A null or empty getDescType shows the fixed default text; any other value is shown as
        // given.
        if (TextUtils.isEmpty(roomFriends.getDescType())) {
            baseViewHolder.setText(R.id.tv_attention_state, "你的关注");
        } else {
            baseViewHolder.setText(R.id.tv_attention_state, roomFriends.getDescType());
        }
    }
}
