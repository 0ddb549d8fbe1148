/*
 * Fills the top recommended-game menu rows from HomeTopGameVO items, starting from an empty list
 * that the library's data setters fill later. convert only delegates to bindTopGame, a protected
 * hook a subclass can override to bind rows another way. Each row gets a background picked from
 * the item's type, its title and a formatted player count.
 */
package com.meldatra.tmyl.view10.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.NumberUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.HomeTopGameVO;

import java.util.ArrayList;

public class V10RecommendTopAdapter extends BaseQuickAdapter<HomeTopGameVO, BaseViewHolder> {
    public V10RecommendTopAdapter(){
        super(R.layout.item_recommend_topmenu_v10,new ArrayList<HomeTopGameVO>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopGameVO item) {
        bindTopGame(helper, item);
    }

    /**
     * 绑定头部游戏数据
     */
    protected void bindTopGame(BaseViewHolder baseViewHolder, HomeTopGameVO item) {
        ((ImageView) baseViewHolder.getView(R.id.item_bg)).setImageResource(item.getType().getLocResV10Id());
        baseViewHolder.setText(R.id.item_name, item.getTitle());
        // The player count goes through NumberUtils.formatCount before it is put into the
        // recommend_top_play_text format string.
        baseViewHolder.setText(R.id.item_person_num,
                getContext().getString(R.string.recommend_top_play_text, NumberUtils.formatCount(item.getPlayer())));
    }
}
