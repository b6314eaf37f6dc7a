/*
 * Runs the sign-in screen: a 24-page month pager whose last page is the current month, and a list
 * tab, both fed by one request for a month's records. onCreate fixes lastYear and lastMonth from
 * the clock, selects today, sets the month range and loads. Paging through
 * SignMonthPageChangeListener and calls to refresh both run loadData again. SignNewLoadCallback
 * receives this activity, and showSignInfo draws a map of records keyed by date. The range, the
 * selected day, several views and the current instance sit in static fields shared with other
 * classes. onPause copies this screen's range into instance fields, and onResume restores it
 * together with this screen's views.
 */
package com.welreza.ischool.homepage.sign;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.Home;
import com.welreza.ischool.bean.SignInfoOfDay;
import com.welreza.ischool.view.calendar.CalendarView;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 签到主界面：月历（按月翻页，点某天看当天签到）和签到列表（整月）两个标签
 */
public class SignNewActivity extends BaseActivity {

    /** Months reachable by paging, the current month is the last page. */
    static final int MONTH_COUNT = 24;

    /**
     * Shared with other classes in this package. SignMonthPageChangeListener, for example, writes
     * selectedDate and tvDate directly.
     */
    static TextView tvList;
    static ViewPager viewPager;
    static TextView tvDate;
    static String startDate;
    static String endDate;
    static String selectedDate;
    /**
     * Static like the fields above: SignListAdapter reaches the screen through an instance of its
     * own, so the loader and refresh() work on the one on screen.
     */
    static LoadingView loadingView;
    /**
     * The instance most recently created or resumed. refresh loads through it, whichever instance
     * refresh is called on.
     */
    static SignNewActivity current;

    TextView tvMonth;
    ImageView ivBack;
    ImageView ivPrev;
    ImageView ivNext;
    LinearLayout llCalendarListLayout;
    ListView lvSignDayList;

    /**
     * The last records handed to showSignInfo, keyed by date string; empty until the first result
     * arrives.
     */
    Map<String, SignInfoOfDay> signInfoByDay = new HashMap<>();
    /**
     * One slot per page. A slot holds that page's CalendarView only while the pager keeps the page
     * instantiated, and null otherwise.
     */
    CalendarView[] calendarViews = new CalendarView[MONTH_COUNT];
    /** Year and month (1 to 12) of the last page. */
    int lastYear, lastMonth;
    /** This screen's month range and selected day, kept while another copy is on screen. */
    String ownStartDate, ownEndDate, ownSelectedDate;

    @Override
    protected String title() {
        return getString(R.string.sign);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_new);
        current = this;

        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvMonth = (TextView) findViewById(R.id.tvMonth);
        tvList = (TextView) findViewById(R.id.tvList);
        tvDate = (TextView) findViewById(R.id.tvDate);
        ivPrev = (ImageView) findViewById(R.id.ivPrev);
        ivNext = (ImageView) findViewById(R.id.ivNext);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        llCalendarListLayout = (LinearLayout) findViewById(R.id.llCalendarListLayout);
        lvSignDayList = (ListView) findViewById(R.id.lvSignDayList);
        loadingView = (LoadingView) findViewById(R.id.loadingView);

        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new BackClickListener(this));
        tvMonth.setOnClickListener(new MonthTabClickListener(this));
        tvList.setOnClickListener(new ListTabClickListener(this));
        ivPrev.setOnClickListener(new PrevPageClickListener(this));
        ivNext.setOnClickListener(new NextPageClickListener(this));
        findViewById(R.id.tvShowList).setOnClickListener(new ShowCalendarListClickListener(this));
        findViewById(R.id.tvHideList).setOnClickListener(new HideCalendarListClickListener(this));

        // Read once, so the pager's months stay anchored to this month even if the screen stays
        // open into the next month.
        Calendar now = Calendar.getInstance();
        lastYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        lastMonth = now.get(Calendar.MONTH) + 1;
        // Builds selectedDate as yyyy-MM-dd text; for example, month 3 and day 5 give the suffix
        // -03-05.
        selectedDate = lastYear + "-" + padZero(lastMonth) + "-" + padZero(now.get(Calendar.DAY_OF_MONTH));
        tvDate.setText(lastYear + "年" + padZero(lastMonth) + "月" + padZero(now.get(Calendar.DAY_OF_MONTH)) + "日");
        setMonthRange(lastYear, lastMonth);

        viewPager.setAdapter(new MonthPagerAdapter());
        // Jumps to the last page without animation. It runs before the page listener is added, so
        // this jump does not trigger a second load.
        viewPager.setCurrentItem(MONTH_COUNT - 1, false);
        viewPager.addOnPageChangeListener(new SignMonthPageChangeListener(this));

        // The month tab starts selected. loadData and showSignInfo read tvList's selected state to
        // choose what to show.
        tvMonth.setSelected(true);
        tvList.setSelected(false);
        loadData();
    }

    /** Year and month (1 to 12) shown on the given page; the last page is the current month. */
    int[] monthOfPage(int position) {
        // Counts months from year 0, stepping back one month for each page before the last.
        // Example: lastMonth 2 and position 20 is three pages back, so index = Y*12 + 1 - 3 = Y*12
        // - 2. That gives year Y - 1 and month 10 + 1 = 11.
        int index = lastYear * 12 + (lastMonth - 1) - (MONTH_COUNT - 1 - position);
        return new int[]{index / 12, index % 12 + 1};
    }

    void setMonthRange(int year, int month) {
        startDate = year + "-" + padZero(month) + "-01";
        endDate = year + "-" + padZero(month) + "-31";
    }

    String padZero(int value) {
        // Pads 1 to 9 to two digits, for example 7 becomes 07, so the dates keep the fixed
        // yyyy-MM-dd layout that the prefix match in showSignInfo relies on.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Loads the records of the month between startDate and endDate, then shows the current tab. */
    void loadData() {
        // The list tab hides the pager and shows the list layout. The month tab shows the pager
        // and leaves llCalendarListLayout's visibility unchanged.
        if (tvList.isSelected()) {
            viewPager.setVisibility(View.GONE);
            llCalendarListLayout.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request<Map> request = new GsonRequest<>(
                "http://app.service.example/Client/SignIn/getSignInListMonth.html", RequestMethod.POST, Map.class);
        request.add("start", startDate);
        request.add("end", endDate);
        request.add("sign_in_type", 0);
        RequestHelper.execute(this, request, new SignNewLoadCallback(this));
    }

    public void refresh() {
        // Goes through current rather than this, so a call on an older instance still reloads the
        // instance last created or resumed.
        current.loadData();
    }

    void showSignInfo(Map<String, SignInfoOfDay> signInfoByDay) {
        this.signInfoByDay = signInfoByDay;
        // On the list tab the whole month is listed and no day is picked, so null and false are
        // passed.
        if (tvList.isSelected()) {
            lvSignDayList.setAdapter(new SignDayListAdapter(null, signInfoByDay, this, false));
            return;
        }
        // The current page may not be instantiated yet. In that case marking is skipped, but the
        // day list below is still filled.
        CalendarView calendarView = calendarViews[viewPager.getCurrentItem()];
        if (calendarView != null) {
            Set<Integer> days = new HashSet<>();
            for (String date : signInfoByDay.keySet()) {
                // The first 8 characters of startDate are yyyy-MM-, so only dates in this month
                // match. For a key like yyyy-04-17 with range yyyy-04-01, characters 8 and 9 give
                // day 17.
                if (date.startsWith(startDate.substring(0, 8))) {
                    // A key shorter than 10 characters makes substring throw, and a non-numeric
                    // day makes parseInt throw. Either way the key is skipped.
                    try {
                        days.add(Integer.parseInt(date.substring(8, 10)));
                    } catch (RuntimeException ignored) {
                    }
                }
            }
            calendarView.setMarkedDays(days);
        }
        // Shows the records for selectedDate. get returns null when that day has none.
        lvSignDayList.setAdapter(new SignDayListAdapter(signInfoByDay.get(selectedDate), signInfoByDay, this, true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming takes the static fields back: current and the shared views point again to this
        // instance's views.
        current = this;
        tvList = (TextView) findViewById(R.id.tvList);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvDate = (TextView) findViewById(R.id.tvDate);
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        // ownStartDate is null until the first onPause, so the first resume keeps the values that
        // onCreate set.
        if (ownStartDate != null) {
            startDate = ownStartDate;
            endDate = ownEndDate;
            selectedDate = ownSelectedDate;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This screen's range is saved here, before another screen can overwrite the statics, and
        // onResume puts it back.
        ownStartDate = startDate;
        ownEndDate = endDate;
        ownSelectedDate = selectedDate;
    }

    @Override
    public void onBackPressed() {
        // When from_push is true, Home is started first and this screen then finishes as usual.
        if (getIntent().getBooleanExtra("from_push", false)) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }

    /**
     * Pages are built on demand. Each page takes its month from monthOfPage and registers in
     * calendarViews so showSignInfo can mark its days.
     */
    class MonthPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's view is also the key object that instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CalendarView calendarView = new CalendarView(SignNewActivity.this);
            int[] ym = monthOfPage(position);
            calendarView.setMonth(ym[0], ym[1]);
            calendarView.setOnDateSelectListener(new SignCalendarSelectListener(SignNewActivity.this));
            calendarViews[position] = calendarView;
            container.addView(calendarView);
            return calendarView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Clearing the slot means a later showSignInfo on this page finds null and skips the
            // marking.
            calendarViews[position] = null;
            container.removeView((View) object);
        }
    }
}
