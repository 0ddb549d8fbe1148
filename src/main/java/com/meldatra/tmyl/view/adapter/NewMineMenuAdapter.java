/*
 * Renders each menu group as a title above a four-column grid whose adapter the subclass builds
 * for that group. Clicks inside any grid go to one shared listener, which gets the outer row's
 * position and the inner entry's position.
 */
package com.meldatra.tmyl.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.other.MineSubMenu;

/**
 * The mine tab's menu: one row per group (title + grid of entries). A tap on an entry reports the
 * group's position and the entry's position within it.
 */
public abstract class NewMineMenuAdapter extends BaseQuickAdapter<MineMenu, BaseViewHolder> {
    private final MineMenuClickListener mineMenuClickListener;

    public NewMineMenuAdapter(int layoutResId, MineMenuClickListener mineMenuClickListener) {
        super(layoutResId);
        this.mineMenuClickListener = mineMenuClickListener;
    }

    /**
     * Called on every bind, so each rebind of a row builds a new grid adapter for that group.
     */
    public abstract BaseQuickAdapter<MineSubMenu, BaseViewHolder> createSubAdapter(MineMenu mineMenu);

    @Override
    protected void convert(BaseViewHolder holder, MineMenu mineMenu) {
        holder.setText(R.id.item_nm_menu_title, mineMenu.getTitle());
        RecyclerView subList = holder.getView(R.id.item_nm_menu_list);
        // A new four-column layout manager is set on each bind and replaces the one the recycled
        // view had before.
        subList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BaseQuickAdapter<MineSubMenu, BaseViewHolder> subAdapter = createSubAdapter(mineMenu);
        // The outer position is read when the click happens, not at bind time, so it follows rows
        // that have moved since. This outer adapter, not the inner one, is what the listener
        // receives.
        subAdapter.setOnItemClickListener((adapter, view, subPosition) ->
                mineMenuClickListener.onItemClick(this, view, holder.getBindingAdapterPosition(), subPosition));
        subList.setAdapter(subAdapter);
    }

    public interface MineMenuClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position, int subPosition);
    }
}
