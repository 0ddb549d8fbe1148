/*
 * Fills user recommendation cards with a cover, nickname, an age chip coloured by gender, an
 * optional city chip, a slogan, a verification badge and an action icon. Only HomeUserVO items are
 * bound. The action icon depends both on the shown user and on the signed-in user's gender, read
 * from AppSessionManager.
 */
package com.meldatra.tmyl.view10.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.ArrayList;

import top.androidman.SuperButton;

public class V10RecommendAdapter extends BaseQuickAdapter<RecommendVO, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecommendVO recommendVO) {
        bindRecommend(baseViewHolder, recommendVO);
    }

    public V10RecommendAdapter() {
        super(R.layout.item_recommend_v10, new ArrayList());
    }

    protected void bindRecommend(BaseViewHolder baseViewHolder, RecommendVO recommendVO) {
        // A RecommendVO that is not a HomeUserVO leaves every view in the card untouched.
        if (recommendVO instanceof HomeUserVO) {
            HomeUserVO homeUserVO = (HomeUserVO) recommendVO;
            // The small video cover is preferred, and the avatar is used only when that cover is
            // null or empty.
            ImageLoader.load(TextUtils.isEmpty(homeUserVO.getVideoCoverMin()) ? homeUserVO.getAvatar() : homeUserVO.getVideoCoverMin(), (ImageView) baseViewHolder.getView(R.id.iv_cover));
            baseViewHolder.setText(R.id.item_recommend_nickname, homeUserVO.getNickname());
            SuperButton ageButton = baseViewHolder.getView(R.id.item_recommend_age);
            ageButton.setText(homeUserVO.getAge() + "岁");
            // A FEMALE user gets the first colour, and any other gender value gets the second.
            ageButton.setNormalColor(Color.parseColor(homeUserVO.getGender() == Gender.FEMALE ? "#FF54B1" : "#2EBAB0"));
            SuperButton cityButton = baseViewHolder.getView(R.id.item_recommend_city);
            if (TextUtils.isEmpty(homeUserVO.getCity())) {
                // The city chip takes no space when there is no city.
                cityButton.setVisibility(View.GONE);
            } else {
                cityButton.setVisibility(View.VISIBLE);
                cityButton.setText(homeUserVO.getCity());
            }
            baseViewHolder.setText(R.id.item_recommend_signature, homeUserVO.getMomentSlogan());
            ImageView verifyView = baseViewHolder.getView(R.id.item_recommend_real_person);
            // Avatar verification outranks face verification: a user with both gets the
            // avatar-verified badge, and a user with neither has the badge hidden.
            if (homeUserVO.isAvatarVerify()) {
                verifyView.setVisibility(View.VISIBLE);
                verifyView.setImageResource(R.drawable.ic_real_person_v10);
            } else if (homeUserVO.isFaceVerify()) {
                verifyView.setVisibility(View.VISIBLE);
                verifyView.setImageResource(R.drawable.ic_real_name_v10);
            } else {
                verifyView.setVisibility(View.GONE);
            }
            ImageView operateView = baseViewHolder.getView(R.id.btn_operate);
            // A non-empty room id shows the live icon first. Otherwise, a MALE viewer looking at a
            // user with accosting enabled sees the accost icon, and every other case shows the
            // chat icon; for example, a female viewer never gets the accost icon.
            if (!TextUtils.isEmpty(homeUserVO.getRoomId())) {
                operateView.setImageResource(R.drawable.ic_home_live_oranget_v10);
            } else if (AppSessionManager.getInstance().getUserInfo().getGender() == Gender.MALE && homeUserVO.isEnableAccost()) {
                operateView.setImageResource(R.drawable.ic_home_accost_oranget_v10);
            } else {
                operateView.setImageResource(R.drawable.ic_home_chat_oranget_v10);
            }
        }
    }
}
