package com.welreza.ischool.search;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

/**
 * MVP contract: the presenter handles server and local keyword storage, and the view only displays
 * lists and the refresh state.
 */
public class SearchContract {

    public interface Presenter extends MvpPresenter<SearchView> {
        /**
         * 从服务器拉取热词与历史记录
         */
        void loadHistory(Context context);

        /**
         * 保存关键字到本地历史记录
         * @param context 上下文
         */
        void saveKeyword(Context context, String keyword);

        /**
         * 从本地读取历史记录
         *
         * @param context 上下文
         */
        void loadLocalHistory(Context context);

        /**
         * 清除本地历史记录
         * @param context 上下文
         */
        void clearLocalHistory(Context context);
    }
    /**
     * Implementations may reorder the list passed to showHistory, as SearchActivity reverses it.
     */
    public interface SearchView extends MvpView {

        /**
         * 显示正在刷新
         *
         * @param refreshing 正在刷新与否
         */
        void showRefreshing(boolean refreshing);

        /**
         * 显示热词
         *
         * @param historyWords 热词
         */
        void showHistoryTags(List<String> historyWords);

        /**
         * 显示历史记录
         *
         * @param keywords 历史记录
         */
        void showHistory(List<String> keywords);
    }
}
