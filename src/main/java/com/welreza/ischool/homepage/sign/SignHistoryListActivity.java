/*
 * Lists sign-in history for a date range taken from the start and end intent extras. onCreate
 * binds the views, writes the header sentence, builds a filter popup and requests every type
 * (filter 0). SignHistoryLoadCallback receives the reply, and showSignHistory puts a map of days
 * into the list. The filter button starts hidden, and the popup items pair the type codes 0, 2, 3
 * and 9 with their labels.
 */
package com.welreza.ischool.homepage.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.R;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.bean.Result;
import com.welreza.ischool.bean.SignInfo;
import com.welreza.ischool.bean.SignInfoOfDay;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignHistoryListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.lvSignHistoryList)
    ListView lvSignHistoryList;

    Result<SignInfo> signResult;

    List<PopupMenuItem> menuItems = new ArrayList<>();
    /**
     * After initFilterMenu this points to the last item added, the one with code 9.
     */
    PopupMenuItem currentMenuItem;
    /**
     * Static, so a change made anywhere carries over to later instances. It is passed to the popup
     * menu together with the items.
     */
    public static int defaultMenuPosition = 1;
    NIMPopupMenu filterMenu;
    Map<String, SignInfoOfDay> signInfoByDay;
    String startDate, endDate;

    @Override
    protected String title() {
        return "签到查询";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_history_list);
        ButterKnife.bind(this);

        initViews();
        setupListeners();
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new SignHistoryBackListener(this));
        tvRight.setOnClickListener(new SignHistoryMenuListener(this));
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.GONE);

        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");
        // startDate must be non-null or equals throws. Equal dates produce the one-day sentence;
        // otherwise the sentence names the range.
        if (startDate.equals(endDate)) {
            tvInfo.setText("您查询" + startDate + "的签到情况显示如下：");
        } else {
            tvInfo.setText("您查询" + startDate + "至" + endDate + "的签到情况显示如下：");
        }

        initFilterMenu();
        // The first load uses filter 0, the code of the all item.
        loadSignHistory(startDate, endDate, 0);
    }

    private void initFilterMenu() {
        // currentMenuItem is reused as a temporary for each item: 0 all, 2 class, 3 bedtime, 9
        // other.
        currentMenuItem = new PopupMenuItem(0, "全部");
        menuItems.add(currentMenuItem);
        currentMenuItem = new PopupMenuItem(2, "课堂签");
        menuItems.add(currentMenuItem);
        currentMenuItem = new PopupMenuItem(3, "就寝签");
        menuItems.add(currentMenuItem);
        currentMenuItem = new PopupMenuItem(9, "其他");
        menuItems.add(currentMenuItem);

        filterMenu = new NIMPopupMenu(this, menuItems,
                new SignHistoryMenuItemListener(this), defaultMenuPosition);
    }

    /**
     * Posts the range and the type filter. The callback is given this activity so it can report
     * back.
     */
    final void loadSignHistory(String startDate, String endDate, int filter) {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(
                "http://app.service.example/Client/SignIn/getSignInListMonth.html", RequestMethod.POST, Map.class);
        request.add("start", startDate);
        request.add("end", endDate);
        request.add("sign_in_type", filter);
        RequestHelper.execute(this, request, new SignHistoryLoadCallback(this));
    }

    public void showSignHistory(Map<String, SignInfoOfDay> signInfoByDay) {
        // Each result gets a new adapter, which replaces the previous one.
        lvSignHistoryList.setAdapter(new SignDayListAdapter(null, signInfoByDay, this, false));
    }
}
