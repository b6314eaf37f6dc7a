/*
 * Binds one leave record, held as a Map, to a list row, showing the duration as days and hours, a
 * start to end date range and a status label. Both convert overloads cast the item and go through
 * bindItem. bindItem first lets the base adapter bind the whole map, then overwrites these text
 * views.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;
import java.util.Set;

/**
 * 请假列表adapter
 */
public class LeaveHerDataAdapter extends BaseDataBindingAdapter {

  private Set<String> selectedKeys;

  public LeaveHerDataAdapter(Context context) {
    super(context);
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.item_leave_data_her;
  }

  @Override
  public int getVariableId() {
    return 11;
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindItem((ViewHolder) helper, (Map) item);
  }

  @Override
  protected void convert(ViewHolder helper, Object item) {
    bindItem(helper, (Map) item);
  }

  /**
   * duration and status are turned into strings before any null check, and their non-empty values
   * are cast to Double.
   */
  protected void bindItem(ViewHolder helper, Map item) {
    super.convert(helper, item);

    if (TextUtils.isEmpty(item.get("duration").toString())) {
      helper.setVisible(R.id.linearLayout, false);
    } else {
      // Hours split into whole days and leftover hours: 50 gives 2 days and 2 hours, 48 gives 2
      // days only, and 5 gives 5 hours only.
      int time = ((Double) item.get("duration")).intValue();
      int tian = time / 24;
      int shi = time % 24;
      if (tian == 0) {
        helper.setText(R.id.tv_length, shi + "小时");
      } else if (shi == 0) {
        helper.setText(R.id.tv_length, tian + "天");
      } else {
        helper.setText(R.id.tv_length, tian + "天" + "零" + shi + "个小时");
      }
    }
    if (!"".equals(item.get("start_time")) && !"".equals(item.get("end_time")) && !(item.get("start_time") == null)
        && !(item.get("end_time") == null)) {
      String start_time = item.get("start_time").toString();
      String end_time = item.get("end_time").toString();
      // Keeps the first ten characters of each time, with hyphens turned into dots, so both values
      // need at least ten characters.
      helper.setText(R.id.tv_start_time, start_time.substring(0, 10).replace("-", ".") + "-" + end_time.substring(0, 10).replace("-", "."));
    }
    if (!TextUtils.isEmpty(item.get("status").toString())) {
      // Codes 0 to 4 each set a label; any other code leaves the view's text as it was.
      switch (((Double) item.get("status")).intValue()) {
        case 0:
          helper.setText(R.id.tv_leave_zhuangtai, "待批准");
          break;
        case 1:
          helper.setText(R.id.tv_leave_zhuangtai, "已批准");
          break;
        case 2:
          helper.setText(R.id.tv_leave_zhuangtai, "未批准");
          break;
        case 3:
          helper.setText(R.id.tv_leave_zhuangtai, "已销假");
          break;
        case 4:
          helper.setText(R.id.tv_leave_zhuangtai, "未销假");
          break;
      }
    }
  }

  public void setSelectedKeys(Set<String> selectedKeys) {
    this.selectedKeys = selectedKeys;
  }
}
