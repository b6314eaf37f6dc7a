/*
 * Builds five LeaveSingleStateFragment pages up front, each with a leaveState argument. It returns
 * the same instances by position, with titles taken from the leaveArray resource.
 */
package com.welreza.ischool.homepage.leave;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.netease.nim.R;

import java.util.ArrayList;
import java.util.List;

class LeaveStatePagerAdapter extends FragmentPagerAdapter {

  final LeaveActivity activity;

  List<Fragment> fragments = new ArrayList<>();
  String[] titles;

  LeaveStatePagerAdapter(LeaveActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
    // getPageTitle indexes this array by position, so it needs at least five entries.
    titles = activity.getResources().getStringArray(R.array.leaveArray);

    int length = 5;
    for (int i = 0; i < length; i++) {
      LeaveSingleStateFragment fragment = new LeaveSingleStateFragment();
      Bundle bundle = new Bundle();

      // 请假行为:0 待审核,1 已审核,2 未审核,3已销假，4 未销假
      int state;
      // Tab order differs from state order: positions 0 to 4 map to states 0, 1, 4, 3, 2, so
      // position 2 shows state 4 and position 4 shows state 2.
      switch (i) {
        case 0:
          state = 0;
          break;
        case 1:
          state = 1;
          break;
        case 2:
          state = 4;
          break;
        case 3:
          state = 3;
          break;
        case 4:
          state = 2;
          break;
        default:
          state = 0;
          break;
      }
      bundle.putInt("leaveState", state);

      fragment.setArguments(bundle);
      fragments.add(fragment);
    }
  }

  @Override
  public Fragment getItem(int position) {
    // Returns a fragment built in the constructor; nothing is created here.
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
