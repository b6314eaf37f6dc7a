/*
 * Rx action that sends incoming event objects to MineFragment by type. String or retry events
 * reload the user info. Boolean events set the liveBadge from their flag. StringHolder events put
 * their value into tvAutograph. Objects of any other type are ignored.
 */
package com.welreza.ischool.mine;

import com.welreza.ischool.event.BoolEvent;
import com.welreza.ischool.event.RetryEvent;
import com.welreza.ischool.event.StringEvent;
import com.welreza.ischool.event.StringHolder;
import com.welreza.ischool.util.ResponseHelper;

import rx.functions.Action1;

class MineFragmentEventAction implements Action1<Object> {
  final MineFragment mineFragment;

  MineFragmentEventAction(MineFragment mineFragment) {
    this.mineFragment = mineFragment;
  }

  @Override
  public void call(Object event) {
    // The checks run in order, so an object matching more than one type takes the first matching
    // branch.
    if (event instanceof StringEvent || event instanceof RetryEvent) {
      mineFragment.loadUserInfo();
    } else if (event instanceof BoolEvent) {
      ResponseHelper.updateBadge(mineFragment.liveBadge, ((BoolEvent) event).flag);
    } else if (event instanceof StringHolder) {
      mineFragment.tvAutograph.setText(((StringHolder) event).value);
    }
  }
}
