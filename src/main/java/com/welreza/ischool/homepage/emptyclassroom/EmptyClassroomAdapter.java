/*
 * Shows a flat list of RoomEntity items in sections: header entries show the building name in the
 * head layout, and other entries show a room name in the item layout.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.netease.nim.R;

import java.util.List;

public class EmptyClassroomAdapter extends BaseSectionQuickAdapter {

  public EmptyClassroomAdapter(int layoutResId, int sectionHeadResId, List data) {
    super(layoutResId, sectionHeadResId, data);
  }

  @Override protected void convertHead(BaseViewHolder helper, SectionEntity item) {
    convertBuilding(helper, (RoomEntity) item);
  }

  /**
   * Every item must be a RoomEntity; any other type fails the cast.
   */
  @Override protected void convert(BaseViewHolder helper, Object item) {
    convertFloor(helper, (RoomEntity) item);
  }

  protected void convertBuilding(BaseViewHolder helper, RoomEntity item) {
    helper.setText(R.id.tv_building, item.header);
  }

  protected void convertFloor(BaseViewHolder helper, RoomEntity item) {
    helper.setText(R.id.tv_floor, item.t);
  }
}
