/*
 * Shows free classrooms as tabbed pages, one page for each inner list of rooms, with tabs titled
 * from a string array. onCreate binds the views and starts loading through the presenter. The
 * callback then hands the rooms to setData, which builds a fragment pager, links the tabs and
 * installs a listener that scrolls the tab strip. The share button builds a link from the school
 * id in the stored user info and opens the share dialog.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.ShareHelper;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseLceActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EmptyClassroomActivity extends BaseLceActivity<List<List<RoomEntity>>, EmptyClassroomContract.View, MvpPresenter<EmptyClassroomContract.View>>
    implements EmptyClassroomContract.View {
  /**
   * Index of the page last selected; PageChangeListener compares each new position with it to
   * choose the scroll direction.
   */
  int currentPage = 0;
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.iv_right) ImageView iv_right;
  @BindView(R.id.tabLayout) TabLayout tabLayout;
  @BindView(R.id.viewPager) ViewPager viewPager;
  @BindView(R.id.hScrollView) HorizontalScrollView hScrollView;
  /**
   * Set by setRooms before the pager adapter is built, because the adapter's constructor reads it.
   */
  List<List<RoomEntity>> rooms;

  @NonNull public EmptyClassroomContract.Presenter newPresenter() {
    return new EmptyClassroomContract.Presenter();
  }

  /**
   * Delegates to newPresenter, so the base class holds the concrete presenter that loadData later
   * casts to.
   */
  @NonNull @Override public MvpPresenter createPresenter() {
    return newPresenter();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_empty_classroom);
    ButterKnife.bind(this);
    setupViews();
    // Loading starts only after the views are bound, because the callback's setData uses the pager
    // and tabs.
    loadData(false);
  }

  private void setupViews() {
    ivBack.setVisibility(View.VISIBLE);
    iv_right.setVisibility(View.VISIBLE);
    iv_right.setImageResource(R.mipmap.share);
    // Keeps up to four pages on each side of the current one alive, so switching tabs does not
    // rebuild those fragments.
    viewPager.setOffscreenPageLimit(4);
    viewPager.setPageMargin(ToastUtils.dp2px(this, 4.0F));
  }

  @Override protected String title() {
    return getString(R.string.empty_classroom);
  }

  @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
    return getString(R.string.tip_error);
  }

  public void setRooms(List<List<RoomEntity>> rooms) {
    // The field must be assigned before the adapter is created, since the adapter's constructor
    // reads rooms.
    this.rooms = rooms;
    viewPager.setAdapter(new ClassroomPagerAdapter(getSupportFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    viewPager.setOnPageChangeListener(new PageChangeListener(this));
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    ((EmptyClassroomContract.Presenter) presenter).loadRooms(this, pullToRefresh);
  }

  @Override
  public void setData(List<List<RoomEntity>> data) {
    setRooms((List) data);
  }

  @OnClick({R.id.iv_back, R.id.iv_right}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_right:
        // Expects base_info in the user info to be a map whose school_id is a Double; any other
        // type fails the cast.
        Double school_id =
            (Double) ((Map) UserPrefs.getInstance(this).getUserInfo().get("base_info")).get(
                "school_id");
        String url = "http://app.campus.example/Client/Classroom/webClassroom/sid/" + school_id + ".html";
        ShareHelper.showShare(this, "空教室查询", url);
        break;
      default:
        break;
    }
  }

  class ClassroomPagerAdapter extends FragmentPagerAdapter {
    String[] titles = getResources().getStringArray(R.array.courseArray);
    List<Fragment> fragments = new ArrayList<>();

    public ClassroomPagerAdapter(FragmentManager fm) {
      super(fm);
      // Always builds twelve pages, so rooms must hold at least twelve lists and titles at least
      // twelve names; lists past the twelfth are not shown.
      for (int i = 0; i < 12; i++) {
        EmptyClassroomSingleFragment fragment =
            EmptyClassroomSingleFragment.newInstance(rooms.get(i));
        fragments.add(fragment);
      }
    }

    @Override public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override public int getCount() {
      return fragments.size();
    }

    @Override public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }
}
