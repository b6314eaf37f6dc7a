/*
 * Adapter for a day's sign-in records, built as a fixed number of rows. Each row is a category
 * header with its own nested ListView backed by a SignListAdapter. On every getView call, the
 * records are sorted by status (0, 1, 2) into three lists that start out empty. In single-day mode
 * the records come from dayInfo and there are three rows. In multi-day mode the records of every
 * entry in signInfoMap are merged into two rows. After each nested list gets its adapter,
 * fitListViewToContent sets its height to the total height of its items.
 */
package com.welreza.ischool.homepage.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.bean.SignDetails;
import com.welreza.ischool.bean.SignInfoOfDay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一天的签到信息adapter
 */

public class SignDayListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, to resolve colours and to build the nested SignListAdapters.
     */
    private Context context;
    /**
     * Read only in multi-day mode, where only the values are used. The constructor replaces this
     * initial empty map with its argument, which may be null; getView checks for that.
     */
    Map<String, SignInfoOfDay> signInfoMap = new HashMap<>();
    /**
     * Source of records in single-day mode only. It may be null; getView then skips sorting.
     */
    private SignInfoOfDay dayInfo;
    //每一天的所有签到情况列表
    private List<SignDetails> details = new ArrayList<>();
    //每一天的正常签到信息列表
    private List<SignDetails> normalList = new ArrayList<>();
    //每一天的待签到信息列表
    private List<SignDetails> pendingList = new ArrayList<>();
    //每一天的异常签到信息列表
    private List<SignDetails> abnormalList = new ArrayList<>();
    //待签类型
    private int pendingType = 0;
    //正常类型
    private int normalType = 1;
    //异常签到类型
    private int abnormalType = 2;
    //单日外出情况判断，为true则为单日签到，为false则为多天签到
    private boolean singleDay = false;

    /**
     * Stores the references as given. singleDay then decides both the row count and which of
     * dayInfo or signInfoMap supplies the records.
     */
    public SignDayListAdapter(SignInfoOfDay dayInfo, Map<String, SignInfoOfDay> signInfoMap, Context context, boolean singleDay) {
        this.dayInfo = dayInfo;
        this.context = context;
        this.signInfoMap = signInfoMap;
        this.singleDay = singleDay;
    }

    @Override
    public int getCount() {
        if (singleDay) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public Object getItem(int position) {
        // Rows are not backed by items. The position alone selects the category, so getItem and
        // getItemId return placeholders.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Standard view-holder reuse. A fresh row is inflated only when convertView is null;
        // otherwise the cached child views come back from its tag.
        DayViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null root means the layout's root layout_* attributes are not
            // applied from a parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_day_list, null);
            holder = new DayViewHolder();
            holder.layout = (LinearLayout) convertView.findViewById(R.id.llLayout);
            holder.typeName = (TextView) convertView.findViewById(R.id.tvTypeName);
            holder.emptyView = (TextView) convertView.findViewById(R.id.tvEmptyView);
            holder.listView = (ListView) convertView.findViewById(R.id.lvSignList);
            // The holder is cached on the row so later getView calls skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (DayViewHolder) convertView.getTag();
        }
        if (singleDay) {
            //单日外出信息处理方式
            // 每次进来都是重新添加，则初始化列表防止重复添加数据
            normalList = new ArrayList<>();//初始化正常签到记录列表
            pendingList = new ArrayList<>();//初始化待签记录列表
            abnormalList = new ArrayList<>();//初始化异常签到记录列表
            //根据签到信息分类情况添加至不同类别的list中
            if (dayInfo != null && dayInfo.getList() != null) {
                // All three lists are rebuilt on every getView call. When dayInfo or its list is
                // null, details keeps its previous value, which starts as an empty list.
                details = dayInfo.getList();
                // Null entries are skipped. A record whose status is not 0, 1 or 2 goes into none
                // of the lists and is not shown.
                for (int i = 0; i < details.size(); i++) {
                    if (details.get(i) == null) {
                        continue;
                    }
                    //待签 0
                    else if (details.get(i).getStatus() == 0) {
                        pendingList.add(details.get(i));
                    }

                    //正常签到 1
                    else if (details.get(i).getStatus() == 1) {
                        normalList.add(details.get(i));
                    }

                    //异常签到 2
                    else if (details.get(i).getStatus() == 2) {
                        abnormalList.add(details.get(i));
                    }
                }
            }
            //如果被清空  隐藏
            if (details.isEmpty()) {
                // This sets the visibility of the whole outer list from every row's getView. It
                // tests the raw details list, not the sorted lists. So the outer list stays
                // visible when dayInfo held entries, even if the loop above dropped all of them.
                parent.setVisibility(View.INVISIBLE);
            } else {
                parent.setVisibility(View.VISIBLE);
            }
            // Each position fills one category row. Every case follows the same pattern: set the
            // header, attach a new adapter or clear it, then hide the whole row when its list is
            // empty.
            switch (position) {
                //待签
                case 0:
                    holder.typeName.setText("今日待签");
                    holder.typeName.setTextColor(context.getResources().getColor(R.color.color_activity_blue_bg));

                    // A new SignListAdapter is built on every call. When the list is empty, the
                    // adapter is cleared and the empty view is registered on the ListView instead.
                    if (abnormalList != null && !abnormalList.isEmpty()) {
                        holder.emptyView.setVisibility(View.GONE);
                        holder.listView.setAdapter(new SignListAdapter(abnormalList, context, abnormalType));
                    } else {
                        holder.emptyView.setVisibility(View.VISIBLE);
                        holder.listView.setEmptyView(holder.emptyView);
                        holder.listView.setAdapter(null);
                    }
                    // This check runs after the branch above, so it wins. An empty category hides
                    // its header, its list and its empty view, so the empty-view text set just
                    // above is not left showing.
                    if (abnormalList.isEmpty()) {
                        holder.listView.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.GONE);
                        holder.typeName.setVisibility(View.GONE);
                    } else {
                        holder.typeName.setVisibility(View.VISIBLE);
                        holder.listView.setVisibility(View.VISIBLE);
                    }
                    // For an empty category the adapter is null, so fitListViewToContent returns
                    // early and leaves the old height. The list is GONE in that case anyway.
                    this.fitListViewToContent(holder.listView);
                    break;
                //正常
                case 1:
                    holder.typeName.setText("正常签到");
                    holder.typeName.setTextColor(context.getResources().getColor(R.color.color_activity_blue_bg));

                    if (normalList != null && !normalList.isEmpty()) {
                        holder.emptyView.setVisibility(View.GONE);
                        holder.listView.setAdapter(new SignListAdapter(normalList, context, normalType));
                    } else {
                        holder.emptyView.setVisibility(View.VISIBLE);
                        holder.listView.setEmptyView(holder.emptyView);
                        holder.listView.setAdapter(null);
                    }
                    if (normalList.isEmpty()) {
                        holder.listView.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.GONE);
                        holder.typeName.setVisibility(View.GONE);
                    } else {
                        holder.typeName.setVisibility(View.VISIBLE);
                        holder.listView
                                .setVisibility(View.VISIBLE);
                    }
                    this.fitListViewToContent(holder.listView);
                    break;
                //异常
                case 2:
                    holder.typeName.setText("异常签到");
                    holder.typeName.setTextColor(context.getResources().getColor(R.color.cb_text_red));

                    if (pendingList != null && !pendingList.isEmpty()) {
                        holder.emptyView.setVisibility(View.GONE);
                        holder.listView.setAdapter(new SignListAdapter(pendingList, context, pendingType));
                    } else {
                        holder.emptyView.setVisibility(View.VISIBLE);
                        holder.listView.setEmptyView(holder.emptyView);
                        holder.listView.setAdapter(null);
                    }
                    if (pendingList.isEmpty()) {
                        holder.listView.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.GONE);
                        holder.typeName.setVisibility(View.GONE);
                    } else {
                        holder.typeName.setVisibility(View.VISIBLE);
                        holder.listView.setVisibility(View.VISIBLE);
                    }
                    this.fitListViewToContent(holder.listView);
                    break;
            }
        } else {
            //多日外出信息处理方式
            // 每次进来都是重新添加，则初始化列表防止重复添加数据
            normalList = new ArrayList<>();//初始化正常签到记录列表
            pendingList = new ArrayList<>();//初始化待签记录列表
            abnormalList = new ArrayList<>();//初始化异常签到记录列表

            //根据签到信息分类情况添加至不同类别的list中
            if (signInfoMap != null && !signInfoMap.isEmpty()) {
                for (Map.Entry<String, SignInfoOfDay> entry : signInfoMap.entrySet()) {
                    // details is overwritten for each entry. Entries whose list is null or empty
                    // add nothing.
                    details = entry.getValue().getList();
                    if (details == null || details.isEmpty()) {
                        continue;
                    }
                    for (int i = 0; i < details.size(); i++) {
                        if (details.get(i) == null)
                            continue;
                        else if (details.get(i).getStatus() == 0)
                            pendingList.add(details.get(i));
                        else if (details.get(i).getStatus() == 1)
                            normalList.add(details.get(i));
                        else if (details.get(i).getStatus() == 2)
                            abnormalList.add(details.get(i));
                    }
                }
            }
            // Hidden only when the merged lists of all days hold no record.
            if (normalList.isEmpty() && pendingList.isEmpty() && abnormalList.isEmpty()) {
                parent.setVisibility(View.INVISIBLE);
            } else {
                parent.setVisibility(View.VISIBLE);
            }
            // Only positions 0 and 1 exist in this mode, which matches getCount returning 2.
            switch (position) {
                case 0:
                    holder.typeName.setText("正常签到");
                    holder.typeName
                            .setTextColor(context.getResources().getColor(
                                    R.color.color_activity_blue_bg));
                    if (normalList != null && !normalList.isEmpty()) {
                        holder.emptyView
                                .setVisibility(View.GONE);
                        holder.listView.setAdapter(
                                new SignListAdapter(normalList, context, normalType));
                    } else {
                        holder.emptyView
                                .setVisibility(View.VISIBLE);
                        holder.listView
                                .setEmptyView(holder.emptyView);
                        holder.listView.setAdapter(null);
                    }
                    if (normalList.isEmpty()) {
                        holder.listView.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.GONE);
                        holder.typeName.setVisibility(View.GONE);
                    } else {
                        holder.typeName.setVisibility(View.VISIBLE);
                        holder.listView
                                .setVisibility(View.VISIBLE);
                    }
                    // The list is resized after the adapter is set, so the measured heights
                    // reflect the rows it now holds.
                    this.fitListViewToContent(holder.listView);
                    break;
                case 1:
                    holder.typeName.setText("异常签到");
                    holder.typeName
                            .setTextColor(context.getResources().getColor(R.color.cb_text_red));
                    if (pendingList != null && !pendingList.isEmpty()) {
                        holder.emptyView
                                .setVisibility(View.GONE);
                        holder.listView
                                .setAdapter(new SignListAdapter(pendingList, context, pendingType));
                    } else {
                        holder.emptyView
                                .setVisibility(View.VISIBLE);
                        holder.listView
                                .setEmptyView(holder.emptyView);
                        holder.listView.setAdapter(null);
                    }
                    if (pendingList.isEmpty()) {
                        holder.listView.setVisibility(View.GONE);
                        holder.emptyView.setVisibility(View.GONE);
                        holder.typeName.setVisibility(View.GONE);
                    } else {
                        holder.typeName.setVisibility(View.VISIBLE);
                        holder.listView
                                .setVisibility(View.VISIBLE);
                    }
                    // The same sizing rule applies here: this is a no-op when the adapter was
                    // cleared for an empty list.
                    this.fitListViewToContent(holder.listView);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Holds the child views found once per inflated row, so that recycled rows skip further
     * lookups.
     */
    class DayViewHolder {
        LinearLayout layout;
        TextView typeName, emptyView;
        ListView listView;
    }

    /*根据内容重置listview的布局*/
    public void fitListViewToContent(ListView listView) {
        // Adds up the measured height of every item and the dividers between them. For example, 3
        // items of 40 px with a 2 px divider give 120 + 2 × 2 = 124 px. measure(0, 0) asks each
        // item for its unconstrained natural size. getView is called with a null convertView, so
        // each item is built fresh just for measuring.
        if (listView.getAdapter() == null) {
            return;
        }
        // The cast requires the attached adapter to be a BaseAdapter, as the SignListAdapter
        // instances set in getView are.
        BaseAdapter listAdapter = (BaseAdapter) listView.getAdapter();
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int index = 0; index < count; index++) {
            View listItem = listAdapter.getView(index, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int itemDividerHeight = listView.getDividerHeight();
        params.height = totalHeight + itemDividerHeight
                * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
