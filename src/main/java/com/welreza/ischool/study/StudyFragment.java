/*
 * Shows the study tab: a horizontal row of video categories and a two-column grid of hot videos,
 * under pull-to-refresh. After the views are bound in onCreateView, onViewCreated wires both lists
 * and starts the presenter's loadAll. It then checks runtime permissions and subscribes to
 * ShowEvent. onDestroyView unbinds the views and ends that subscription. The category reply drives
 * the loading, content and error states, and the refresh spinner stops whenever content or an
 * error is shown. Taps open the video list screen or the topic list.
 */
package com.welreza.ischool.study;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;
import com.netease.nim.R;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.FullyGridLayoutManager;
import com.welreza.ischool.event.ShowEvent;
import com.welreza.ischool.study.topic.TopicListActivity;
import com.welreza.ischool.study.videolist.VideoListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 描述：学习页面<br>
 */
public class StudyFragment extends MvpLceFragment<View, Map, StudyContract.StudyView, StudyContract.StudyPresenter>
        implements
        SwipeRefreshLayout.OnRefreshListener,
        StudyContract.StudyView {

    /**
     * Set in onCreateView and released in onDestroyView. The bound fields are null after that.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The category list is bound to R.id.contentView, the id that the LCE base fragment uses as
     * its content view. The loading and error states therefore hide or show this list.
     */
    @BindView(R.id.contentView)
    RecyclerView recyclerViewVideoKind;
    @BindView(R.id.recyclerView_videoHot)
    RecyclerView recyclerViewVideoHot;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    VideoKindAdapter kindAdapter;
    HotVideoAdapter hotAdapter;

    Subscription subscription;

    @Override
    public StudyContract.StudyPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setData(Map data) {
        //当内容为网络结果时，设置内容
        showKinds(data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super must run first because it attaches the presenter's view and finds the loading,
        // content and error views. loadData below needs both to show loading.
        super.onViewCreated(view, savedInstanceState);

        tvTitle.setText(getText(R.string.home_study));

        swipeRefreshLayout.setOnRefreshListener(this);

        initKindList();

        initHotList();

        loadData(false);

        // Only the outcome is stored. On API 23 and later, if anything is missing, this starts a
        // request and the flag stays false until onRequestPermissionsResult.
        permissionsGranted = checkPermissions();
        subscribeEvents();

        // Records a study visit event with the statistics service each time the view is created.
        StatService.onEvent(getActivity(), "study", "学习");
    }

    private void initKindList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewVideoKind.setLayoutManager(manager);
        kindAdapter = new VideoKindAdapter(getActivity());
        kindAdapter.setOnItemClickListener(new ClassifyItemClickListener(this));
        recyclerViewVideoKind.setAdapter(kindAdapter);
    }

    @Override
    public void onResume() {
        StatService.onResume(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        StatService.onPause(getActivity());
        super.onPause();
    }

    private void initHotList() {
        // Two columns per row, so the at most four hot videos fill no more than two rows.
        recyclerViewVideoHot.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        hotAdapter = new HotVideoAdapter(getActivity());
        hotAdapter.setOnItemClickListener(new HotVideoItemClickListener(this));
        recyclerViewVideoHot.setAdapter(hotAdapter);
    }

    /**
     * Starts VideoListActivity with the title, category id and hot flag as extras. tv_viewMore
     * passes an empty id with hot set to true to list hot videos under a fixed title.
     */
    final void openVideoList(String classId, String className, boolean hot) {
        Intent intent = new Intent(getActivity(), VideoListActivity.class);
        intent.putExtra("title", className);
        intent.putExtra("kindId", classId);
        intent.putExtra("isHot", hot);
        getActivity().startActivity(intent);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return getString(R.string.tip_error);
    }

    public StudyContract.StudyPresenter newPresenter() {
        return new StudyContract.StudyPresenter();
    }

    public void showKinds(Map data) {
        kindAdapter.setNewData((List) data.get("list"));
        kindAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFocusClassify(List list) {

    }

    @Override
    public void setHotVideos(List videos) {
        hotAdapter.setNewData(videos);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        ((StudyContract.StudyPresenter) presenter).loadAll(getActivity(), pullToRefresh);
    }

    /**
     * Pull-to-refresh reloads all three sections, and the category reply decides when the spinner
     * stops.
     */
    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * This override and showContent both stop the swipe spinner, so a refresh ends on whichever of
     * content or error the category reply produces.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showContent() {
        super.showContent();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound views and click listeners. Unsubscribing stops ShowEvent
        // deliveries to this fragment once its views are gone.
        super.onDestroyView();
        unbinder.unbind();
        subscription.unsubscribe();
    }

    @OnClick({R.id.tv_viewMore, R.id.tv_toAttention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_viewMore:
                openVideoList("", "热门视频", true);
                break;
            case R.id.tv_toAttention:
                //跳转到板块列表
                ToastUtils.startActivity(getActivity(), TopicListActivity.class);
                break;
        }
    }

    /**
     * Each ShowEvent posted on the bus goes to a StudyRefreshSubscriber that holds this fragment.
     * The subscription is kept so that onDestroyView can end it.
     */
    private void subscribeEvents() {
        //订阅事件
        subscription = RxBus.getInstance().observe(ShowEvent.class)
                .subscribe(new StudyRefreshSubscriber(this));
    }

    /**
     * Result of the last permission check or request. It is true before API 23, or when all three
     * permissions are held.
     */
    boolean permissionsGranted = false;
    private final int requestCode = 100;

    final boolean checkPermissions() {
        //判断版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        List<String> permissions = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(getActivity(), CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(CAMERA);
        }

        //检查读取手机信息的权限
        if (ActivityCompat.checkSelfPermission(getActivity(), READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(READ_PHONE_STATE);
        }

        // Only the missing permissions are requested. For example, with storage granted but camera
        // and phone state missing, a two-entry array is sent.
        if (permissions.size() != 0) {
            requestPermissions(
                    permissions.toArray(new String[0]),
                    requestCode);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // One denial, or a cancelled request with no results, leaves permissionsGranted
                // false; it becomes true only when no result is a denial.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                permissionsGranted = grantResults.length > 0;
                break;
        }
    }
}
