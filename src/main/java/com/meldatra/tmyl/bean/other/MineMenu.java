/*
 * Immutable pair of a group title and the entries shown under it in the mine tab's menu.
 */
package com.meldatra.tmyl.bean.other;

import java.util.List;

/** A titled group of the mine tab's menu. */
public class MineMenu {
    private final String title;
    /**
     * Stored as passed, and the getter returns that same list, so changes the caller makes show
     * through.
     */
    private final List<MineSubMenu> subMenuList;

    public MineMenu(String title, List<MineSubMenu> subMenuList) {
        this.title = title;
        this.subMenuList = subMenuList;
    }

    public String getTitle() {
        return title;
    }

    public List<MineSubMenu> getSubMenuList() {
        return subMenuList;
    }
}
