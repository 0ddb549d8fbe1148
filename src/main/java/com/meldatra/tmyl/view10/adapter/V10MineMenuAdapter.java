/*
 * Keeps the menu behaviour of NewMineMenuAdapter and replaces only the adapter built for each
 * menu's sub-items. In that adapter, every sub-menu row shows the v10 icon resource and the title.
 */
package com.meldatra.tmyl.view10.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.view.adapter.NewMineMenuAdapter;

public class V10MineMenuAdapter extends NewMineMenuAdapter {
    public V10MineMenuAdapter(int layoutResId, NewMineMenuAdapter.MineMenuClickListener mineMenuClickListener) {
        super(layoutResId, mineMenuClickListener);
    }

    @Override
    public BaseQuickAdapter<MineSubMenu, BaseViewHolder> createSubAdapter(MineMenu mineMenu) {
        // Each call builds a new adapter over the given menu's own sub-menu list, with every row
        // inflated from item_newmine_menu_sub.
        return new BaseQuickAdapter<MineSubMenu, BaseViewHolder>(R.layout.item_newmine_menu_sub, mineMenu.getSubMenuList()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, MineSubMenu mineSubMenu) {
                bindSubMenu(baseViewHolder, mineSubMenu);
            }

            protected void bindSubMenu(BaseViewHolder baseViewHolder, MineSubMenu mineSubMenu) {
                // The icon comes from getResIdV10, and the title is set as text.
                baseViewHolder.setImageResource(R.id.item_nm_menu_sub_icon, mineSubMenu.getResIdV10());
                baseViewHolder.setText(R.id.item_nm_menu_sub_title, mineSubMenu.getTitle());
            }
        };
    }
}
