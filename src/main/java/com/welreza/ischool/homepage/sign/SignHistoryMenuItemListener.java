/*
 * When a popup filter entry is picked, reloads sign history with the activity's current start and
 * end dates and the item's tag as the filter.
 */
package com.welreza.ischool.homepage.sign;

import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;

class SignHistoryMenuItemListener implements NIMPopupMenu.MenuItemClickListener {
  final SignHistoryListActivity activity;

  SignHistoryMenuItemListener(SignHistoryListActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(PopupMenuItem item) {
    activity.loadSignHistory(activity.startDate, activity.endDate, item.getTag());
  }
}
