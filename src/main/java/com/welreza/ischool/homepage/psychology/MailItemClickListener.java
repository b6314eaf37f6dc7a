/*
 * Handles a tap on a mail row. It opens the consult detail, drops the row's id from the stored
 * badge list, reloads that list into the adapter and rebinds the row so its badge goes off.
 */
package com.welreza.ischool.homepage.psychology;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.homepage.psychology.newdetail.MailNewDetailActivity;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class MailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MailListActivity.MailListFragment fragment;
  final MailAdapter adapter;
  final UserPrefs userPrefs;

  MailItemClickListener(MailListActivity.MailListFragment fragment, MailAdapter adapter,
      UserPrefs userPrefs) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.userPrefs = userPrefs;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    // The id arrives as a Double and is truncated for the detail screen, so 42.0 becomes 42.
    Map map = (Map) adapter.getItem(i);
    Double id = (Double) map.get("consult_id");
    MailNewDetailActivity.start(fragment.getActivity(), id.intValue());
    userPrefs.removePsyDot(fragment.psychologistId, id.doubleValue());
    // The adapter must get the refreshed list before notifyItemChanged, because the rebind reads
    // that list to decide the badge.
    adapter.setCheckedIds(userPrefs.getPsyDotList(fragment.psychologistId));
    baseQuickAdapter.notifyItemChanged(i);
  }
}
