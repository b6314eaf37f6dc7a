/*
 * Shows each record in NimApplication.trainings as a collapsible group titled "培训经历" plus its
 * 1-based index. Each group has five child lines: name, address, period, skill and result.
 * loadGroups snapshots the shared list once, at construction, into groupTitles and
 * childrenByGroup. The inner adapter reads only those two fields. Click handlers return false so
 * the default expand and collapse still happens. onMeasure makes the view report its full content
 * height.
 */
package com.welreza.ischool.mine.informa.traning;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.NimApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrainingExpandListView extends ExpandableListView implements
    ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

  /**
   * Maps a group title to that record's five lines and keeps insertion order. Keys are unique
   * because each title includes its index.
   */
  Map<String, List> childrenByGroup = new LinkedHashMap<>();
  String[] groupTitles;
  List<TrainingItem> records;
  /**
   * This is a scratch list. It is replaced after each put so that every group keeps its own lines.
   */
  List<String> childLines = new ArrayList<>();
  private Context context;

  TrainingListAdapter adapter;

  /**
   * attrs are passed to the superclass; inflation from XML builds the same list as the plain
   * constructor.
   */
  public TrainingExpandListView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;

    // Must run before the adapter is created, because the adapter reads groupTitles. Records added
    // later appear only in a newly created view.
    loadGroups();

    setGroupIndicator(null);
    setVerticalScrollBarEnabled(false);
    setOnChildClickListener(this);
    setOnGroupClickListener(this);
    setCacheColorHint(0);
    setDividerHeight(0);
    setChildrenDrawnWithCacheEnabled(false);

    setGroupIndicator(null);
    // A transparent selector and cache hint remove the press and scroll tint.
    setSelector(new ColorDrawable(0));
    adapter = new TrainingListAdapter(this.context);
    setAdapter(adapter);
  }

  /**
   * With two records, groupTitles is {"培训经历1", "培训经历2"} and each title maps to five lines. An
   * empty list gives a zero-length array and no groups.
   */
  private void loadGroups() {
    records = NimApplication.trainings;
    groupTitles = new String[records.size()];
    for (int i = 0; i < records.size(); i++) {
      childLines.add("机构名称：" + records.get(i).getTitle());
      childLines.add("培训地点：" + records.get(i).getAddress());
      // The hyphens inside each date become dots, and a hyphen joins the two dates. For example,
      // "2021-01-05" and "2021-06-30" give "2021.01.05-2021.06.30".
      childLines.add("起止时间：" + records.get(i).getStartTime().replaceAll("-", ".") + "-" + records.get(i).getEndTime().replaceAll("-", "."));
      childLines.add("学习技能：" + records.get(i).getSkill());
      childLines.add("取得成果：" + records.get(i).getResult());
      groupTitles[i] = "培训经历" + (i + 1);
      childrenByGroup.put(groupTitles[i], childLines);
      childLines = new ArrayList<>();
    }
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View v,
                              int groupPosition, long id) {
    // Returning false leaves expand and collapse to ExpandableListView.
    return false;
  }

  @Override
  public boolean onChildClick(ExpandableListView parent, View v,
                              int groupPosition, int childPosition, long id) {
    return false;
  }

  public TrainingExpandListView(Context context) {
    this(context, null);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measure at full content height instead of the given height
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST);
    // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec's size bits hold. With AT_MOST, the
    // list can measure all of its rows.
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

  public class TrainingListAdapter extends BaseExpandableListAdapter {
    Context context;

    public TrainingListAdapter(Context context) {
      this.context = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
      // Resolves the group index to its title and then to the line list.
      return childrenByGroup.get(groupTitles[groupPosition]).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      return childrenByGroup.get(groupTitles[groupPosition]).size();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // A recycled view is reused only if it has a holder under the keyed tag for this position.
      // Otherwise a new row is inflated and its views are looked up.
      if (convertView != null
          && (ViewHolder) convertView.getTag((groupPosition + 1) * 1000 + 0
          + childPosition) != null) {

        holder = (ViewHolder) convertView.getTag((groupPosition + 1) * 1000 + 0
            + childPosition);
      } else {
        convertView = LayoutInflater.from(TrainingExpandListView.this.context).inflate(
            R.layout.child_item_traning, null);

        holder = new ViewHolder();
        holder.textView = (TextView) convertView
            .findViewById(R.id.tvCommonText);
        holder.imageView = (ImageView) convertView
            .findViewById(R.id.ivPic);
        holder.showLine = convertView.findViewById(R.id.vShowLine);

        // Stores the position number as the view's plain tag. For example, group 1, child 3 gives
        // (1+1)*1000+3 = 2003.
        convertView.setTag((groupPosition + 1) * 1000 + 0 + childPosition);
      }

      // The bottom divider shows only under the last child of a group.
      if (isLastChild) {
        holder.showLine.setVisibility(View.VISIBLE);
      } else {
        holder.showLine.setVisibility(View.GONE);
      }


      List children = childrenByGroup.get(groupTitles[groupPosition]);

      // Child rows show text only, so the image is hidden every time.
      holder.imageView.setVisibility(View.GONE);
      holder.textView.setText((CharSequence) children.get(childPosition));
      return convertView;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
    }

    @Override
    public Object getGroup(int groupPosition) {
      return groupTitles[groupPosition];
    }

    @Override
    public int getGroupCount() {
      return groupTitles.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
      return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, ViewGroup parent) {

      if (convertView == null) {
        convertView = LayoutInflater.from(TrainingExpandListView.this.context).inflate(
            R.layout.group_item_record, null);
      }

      // Records the group position under the group layout id and -1 under the child layout id.
      convertView.setTag(R.layout.group_item_record, groupPosition);
      convertView.setTag(R.layout.child_item_traning, -1);
      TextView tvTitle = (TextView) convertView
          .findViewById(R.id.tvRecordType);
      View vLine = convertView.findViewById(R.id.vLine);
      View vShowLine = convertView.findViewById(R.id.vShowLine);

      // An expanded group uses the tc_state color for its title and line and hides its bottom
      // line. A collapsed group uses grey and shows the bottom line.
      if (isExpanded) {
        tvTitle.setTextColor(getResources().getColor(R.color.tc_state));
        vLine.setBackgroundColor(getResources().getColor(R.color.tc_state));
        vShowLine.setVisibility(View.GONE);
      } else {
        tvTitle.setTextColor(getResources().getColor(R.color.grey));
        vLine.setBackgroundColor(getResources().getColor(
            R.color.divider_line_grey));
        vShowLine.setVisibility(View.VISIBLE);
      }

      tvTitle.setText(groupTitles[groupPosition]);


      return convertView;
    }

    @Override
    public boolean hasStableIds() {
      // Ids are positions, so they change whenever records are added.
      return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
      // Children must be selectable for onChildClick to be called.
      return true;
    }

    class ViewHolder {
      TextView textView;
      ImageView imageView;
      View showLine;
    }

  }
}
