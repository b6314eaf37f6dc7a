// Stand-in for the Netease IM UI kit: one entry of a NIMPopupMenu, a tag and the title shown.
package com.netease.nim.uikit.common.ui.popupmenu;

public class PopupMenuItem {
    private final int tag;
    private final String title;

    public PopupMenuItem(int tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
