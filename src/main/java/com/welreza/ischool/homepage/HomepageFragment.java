/*
 * Home screen fragment built on Mosby's loading, content and error fragment. A RecyclerView of
 * announcements, paged by AnnouncementListPresenter, carries two header views: a school card with
 * logo, school name, nickname and a QR code button, and a four-column grid of function tiles. The
 * fragment implements CommListView, so pages are shown through setData, addData, noMoreData and
 * loadMoreError. On each resume the tile badges are redrawn and index info is requested, and an
 * RxBus subscription lasts from view creation until onDestroyView.
 */
package com.welreza.ischool.homepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;
import com.netease.nim.R;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LineDividerItemDecoration;
import com.welreza.ischool.bean.FunctionBean;
import com.welreza.ischool.homepage.all.AllActivity;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewTableActivity;
import com.welreza.ischool.homepage.emptyclassroom.EmptyClassroomActivity;
import com.welreza.ischool.homepage.leave.LeaveNewActivity;
import com.welreza.ischool.homepage.mailbox.MailboxHomeActivity;
import com.welreza.ischool.homepage.psychology.phchologist.PsychologistActivity;
import com.welreza.ischool.homepage.sign.SignNewActivity;
import com.welreza.ischool.live.LiveHomeActivity;
import com.welreza.ischool.search.SearchActivity;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.util.qrcode.CaptureActivity;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class HomepageFragment extends MvpLceFragment<View, List, CommListContract.CommListView, AnnouncementListPresenter> implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, CommListContract.CommListView {

    LayoutInflater inflater;
    NoticeAdapter listAdapter;
    FunctionAdapter functionAdapter;
    /**
     * Created in subscribeEvents and unsubscribed in onDestroyView.
     */
    Subscription subscription;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_homepage, null);
        // Binding happens here, before onViewCreated, because setupViews reads recyclerView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs first, so listAdapter exists before loadData can lead to setData or
        // showContent.
        setupViews();
        loadData(false);
        subscribeEvents();
        StatService.onEvent(getActivity(), "home", "首页");
    }

    @Override
    public void onResume() {
        StatService.onResume(getActivity());
        super.onResume();
        // Redraws the tiles so that badge flags changed in UserPrefs while away show when the user
        // returns.
        if (functionAdapter != null) {
            functionAdapter.notifyDataSetChanged();
        }
        // Runs on every resume, not only the first one.
        loadIndexInfo();
    }

    @Override
    public void onPause() {
        StatService.onPause(getActivity());
        super.onPause();
    }

    private void loadIndexInfo() {
        GsonRequest request = new GsonRequest<>("http://app.portal.example/Client/index/getIndexInfo.html",
                RequestMethod.POST, Map.class);
        // The response is parsed as a raw Map and handed to SignInfoCallback together with this
        // fragment.
        RequestHelper.executeQuiet(getActivity(), request, new SignInfoCallback(this));
    }

    /**
     * Casts contentView to SwipeRefreshLayout and expects stored user info with a base_info map
     * holding logo and school, plus a nickname; a missing map or missing text value makes this
     * method throw.
     */
    private void setupViews() {
        ((SwipeRefreshLayout) contentView).setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new LineDividerItemDecoration(getActivity()));

        listAdapter = new NoticeAdapter(getActivity());
        // Binding load-more to recyclerView makes scrolling to the end call onLoadMoreRequested.
        listAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new NoticeClickListener(this));

        // Inflated against the activity's content view with attachToRoot false, so its layout
        // params are resolved but it is not added there; it becomes a list header below.
        View headView = inflater.inflate(R.layout.homepage_header1_school, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        Map userInfo = UserPrefs.getInstance(getContext()).getUserInfo();
        Map baseInfo = (Map) userInfo.get("base_info");

        ImageView ivSchoolBadge = (ImageView) headView.findViewById(R.id.ivSchoolBadge);
        TextView tvSchoolName = (TextView) headView.findViewById(R.id.tvSchoolName);
        TextView tvNickName = (TextView) headView.findViewById(R.id.tvNickName);
        ImageView ivQrCode = (ImageView) headView.findViewById(R.id.ivQrCode);

        Glide.with(getActivity())
                .load(baseInfo.get("logo"))
                .placeholder(R.mipmap.holder_header)
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(getActivity())})
                .into(ivSchoolBadge);
        tvSchoolName.setText(baseInfo.get("school").toString());
        tvNickName.setText(userInfo.get("nickname").toString());
        // The listener gets the fragment, the user info map and the image view it belongs to.
        ivQrCode.setOnClickListener(new QrCodeClickListener(this, userInfo, ivQrCode));

        // The school card is added first and the grid second, so both sit above the announcements
        // in that order.
        listAdapter.addHeaderView(headView);

        RecyclerView headView2 = (RecyclerView) inflater.inflate(R.layout.homepage_header2, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        // Four tiles per row, so the eight built tiles fill two rows.
        headView2.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        functionAdapter = new FunctionAdapter(getActivity());
        functionAdapter.setBeans(buildFunctions());
        headView2.setAdapter(functionAdapter);

        listAdapter.addHeaderView(headView2);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Every failure shows the same tip_error text, whatever the exception or refresh mode.
        return getString(R.string.tip_error);
    }

    @Override
    public AnnouncementListPresenter createPresenter() {
        return new AnnouncementListPresenter();
    }

    @Override
    public void onRefresh() {
        // Reloads the first page with the pull-to-refresh flag set.
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        ((AnnouncementListPresenter) presenter).getNextPageData(getActivity());
    }


    @Override
    public void loadData(boolean pullToRefresh) {
        ((AnnouncementListPresenter) presenter).getFirstPageData(getActivity(), pullToRefresh);
    }

    public void showList(List list) {
        // Replaces the whole item list with the first page.
        listAdapter.setNewData(list);
    }

    @Override
    public void setData(List data) {
        showList(data);
    }

    @Override
    public void addData(List data) {
        // Appends a further page after the current items.
        listAdapter.addData(data);
    }

    @Override
    public void noMoreData(boolean showIvNoMore) {
        listAdapter.loadMoreEnd(showIvNoMore);
    }

    @Override
    public void showContent() {
        super.showContent();
        // Also ends the load-more state and the refresh spinner, so both stop whichever request
        // produced the content.
        listAdapter.loadMoreComplete();
        ((SwipeRefreshLayout) contentView).setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Stops the refresh spinner on failure too; load-more failures go to loadMoreError
        // instead.
        super.showError(e, pullToRefresh);
        ((SwipeRefreshLayout) contentView).setRefreshing(false);
    }

    @Override
    public void loadMoreError(Throwable e) {
        listAdapter.loadMoreFail();
    }

    /**
     * One handler serves three views, and the view id picks the branch.
     */
    @OnClick({R.id.tv_search, R.id.iv_scan, R.id.errorView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                StatService.onEvent(getActivity(), "home_search", "首页_搜索");
                ToastUtils.startActivity(getActivity(), SearchActivity.class);
                break;
            case R.id.iv_scan:
                StatService.onEvent(getActivity(), "home_qr", "首页_二维码扫描");
                String[] perms = {"android.permission.CAMERA"};
                ToastUtils.startActivity(getActivity(), CaptureActivity.class);
                break;
            case R.id.errorView:
                StatService.onEvent(getActivity(), "home", "首页");
                // Tapping the error view logs the home event again and reloads the first page
                // without the pull-to-refresh flag.
                loadData(false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears recyclerView and the click listeners; the subscription is then dropped
        // so bus events stop reaching a fragment whose view is gone.
        unbinder.unbind();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void subscribeEvents() {
        subscription = RxBus.getInstance().getObservable().subscribe(new AnnouncementUpdateSubscriber(this));
    }

    /**
     * Builds the eight tiles in display order, each pairing a Function with its icon, label and
     * target Activity; FunctionAdapter picks badges by the strId set here.
     */
    private List<FunctionBean> buildFunctions() {
        List<FunctionBean> list = new ArrayList<>();
        FunctionBean bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.Sign);
        bean.setImgId(R.mipmap.home_sign);
        bean.setStrId(R.string.homepage_sign);
        bean.setToActivity(SignNewActivity.class);
        list.add(bean);

        // A fresh bean is needed for each tile, because reusing one instance would make every list
        // entry the same object.
        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.Leave);
        bean.setImgId(R.mipmap.home_leave);
        bean.setStrId(R.string.homepage_leave);
        bean.setToActivity(LeaveNewActivity.class);
        list.add(bean);

        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.EmptyClassroom);
        bean.setImgId(R.mipmap.home_empty_classroom);
        bean.setStrId(R.string.homepage_empty_classroom);
        bean.setToActivity(EmptyClassroomActivity.class);
        list.add(bean);

        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.CourseTable);
        bean.setImgId(R.mipmap.home_coursetable);
        bean.setStrId(R.string.homepage_coursetable);
        bean.setToActivity(CourseNewTableActivity.class);
        list.add(bean);

        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.Live);
        bean.setImgId(R.mipmap.home_live);
        bean.setStrId(R.string.homepage_live);
        bean.setToActivity(LiveHomeActivity.class);
        list.add(bean);

        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.Psycholoy);
        bean.setImgId(R.mipmap.home_psychology);
        bean.setStrId(R.string.homepage_psychology);
        bean.setToActivity(PsychologistActivity.class);
        list.add(bean);

        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.Mailbox);
        bean.setImgId(R.mipmap.home_mailbox);
        bean.setStrId(R.string.homepage_mailbox);
        bean.setToActivity(MailboxHomeActivity.class);
        list.add(bean);

        bean = new FunctionBean();
        bean.setFunction(FunctionBean.Function.All);
        bean.setImgId(R.mipmap.home_all);
        bean.setStrId(R.string.homepage_all);
        bean.setToActivity(AllActivity.class);
        list.add(bean);

        return list;
    }

}
