/*
 * Renders each entry of NimApplication.projects as a collapsible group with four text rows as
 * children. The constructor calls buildData once, turning the shared list into groupNames and
 * itemsByGroup. It then styles the list and installs the inner ProjectListAdapter, which reads
 * only those two structures, so an existing instance does not pick up later changes to the shared
 * list. onMeasure lets the list take its full content height. Both click listeners return false so
 * the default expand and collapse handling runs.
 */
package com.welreza.ischool.mine.informa.project;

import android.content.Context;
import android.graphics.Color;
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

public class ProjectExpandListView extends ExpandableListView implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
	ProjectListAdapter adapter;
	String[] groupNames;
	/**
	 * Keyed by group name in insertion order; each value holds that group's four child strings.
	 */
	Map<String, List> itemsByGroup = new LinkedHashMap<String, List>();
	/**
	 * Scratch list for the group being built; it is replaced after each put so no two groups share
	 * one list.
	 */
	List<String> currentChildren = new ArrayList<String>();
	List<ProjectExperience> projects;
	private Context context;
	
	/**
	 * attrs, the id among them, go to the superclass; inflation from XML builds the same list as
	 * the plain constructor.
	 */
	public ProjectExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		buildData();
		setGroupIndicator(null);
		setVerticalScrollBarEnabled(false);
		setOnChildClickListener(this);
		setOnGroupClickListener(this);
		setCacheColorHint(0);
		setDividerHeight(0);
		setChildrenDrawnWithCacheEnabled(false);
		setGroupIndicator(null);
		setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ProjectListAdapter(this.context);
		setAdapter(adapter);
	}
	
	public ProjectExpandListView(Context context) {
		this(context, null);
	}
	
	private void buildData() {
		projects = NimApplication.projects;
		// One group per project, so an empty shared list gives zero groups and the adapter shows
		// nothing.
		groupNames = new String[projects.size()];		
		for (int i = 0; i < projects.size(); i++) {
			currentChildren.add("项目名称：" + projects.get(i).getTitle());
			currentChildren.add("工作职责：" + projects.get(i).getDuty());
			// Hyphens become dots in both dates, so YYYY-MM-DD reads YYYY.MM.DD, and the two dates
			// are joined by a hyphen.
			currentChildren.add("起止时间：" + projects.get(i).getStartTime().replaceAll("-", ".")
					             + "-" + projects.get(i).getEndTime().replaceAll("-", "."));
			currentChildren.add("项目描述：" + projects.get(i).getDescription());
			// Numbering starts at 1, so the first project's group is named 项目经验1; the index keeps
			// the names unique as map keys.
			groupNames[i] = "项目经验" + (i + 1);
			itemsByGroup.put(groupNames[i], currentChildren);
			currentChildren = new ArrayList<String>();			
		}
	}
	
	// 高度不受限，使列表在外层滚动容器中完整展开
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST));	
	}
	
	public class ProjectListAdapter extends BaseExpandableListAdapter {
		Context context;
		
		public ProjectListAdapter(Context context) {
			this.context = context;
		}
		
	    class ViewHolder{
	    	View lineView;
	    	TextView textView;
	    	ImageView imageView;
	    }

		@Override
	    public Object getChild(int groupPosition, int childPosition) {
			return itemsByGroup.get(groupNames[groupPosition]).get(childPosition);
		}
		
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return itemsByGroup.get(groupNames[groupPosition]).size();
		}
		
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView==null || (holder=(ViewHolder)convertView
					.getTag((groupPosition+1)*1000+0+childPosition)) == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.child_item_traning, null);
				holder = new ViewHolder();
				holder.textView = (TextView)convertView.findViewById(R.id.tvCommonText);
				holder.imageView = (ImageView)convertView.findViewById(R.id.ivPic);
				holder.lineView = convertView.findViewById(R.id.vShowLine);
				convertView.setTag((groupPosition+1)*1000+0+childPosition);
			}
			// Only the last child of a group shows its bottom line.
			if (isLastChild)
				holder.lineView.setVisibility(View.VISIBLE);
			else
				holder.lineView.setVisibility(View.GONE);
			List<String> children = itemsByGroup.get(groupNames[groupPosition]);
			holder.imageView.setVisibility(View.GONE);
			holder.textView.setText(children.get(childPosition));
			
			return convertView;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupNames[groupPosition];
		}

		@Override
		public int getGroupCount() {
			return groupNames.length;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}
		
		@Override
		public void onGroupCollapsed(int groupPosition) {
		}
		
		@Override
		public void onGroupExpanded(int groupPosition) {
		}
		
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.group_item_record, null);
			}			
			// Stores the group position under the group layout id and -1 under the child layout id
			// as keyed tags.
			convertView.setTag(R.layout.group_item_record, groupPosition);
			convertView.setTag(R.layout.child_item_traning, -1);
			
			TextView textView = (TextView)convertView.findViewById(R.id.tvRecordType);
			View line = (View)convertView.findViewById(R.id.vLine);
			View showLine = (View)convertView.findViewById(R.id.vShowLine);
			// Expanded groups use the tc_state colour for the title and line and hide the
			// separator; collapsed ones use grey tones and show it.
			if (isExpanded) {
				textView.setTextColor(getResources().getColor(R.color.tc_state));
				line.setBackgroundColor(getResources().getColor(R.color.tc_state));
				showLine.setVisibility(View.GONE);
			}
			else {
				textView.setTextColor(getResources().getColor(R.color.grey));
				line.setBackgroundColor(getResources().getColor(R.color.divider_line_grey));
				showLine.setVisibility(View.VISIBLE);
			}
			
			textView.setText(groupNames[groupPosition]);
			
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {		
			return true;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are plain positions, so they are not stable across data changes.
			return false;
		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Returning false leaves the click to ExpandableListView's default handling.
		return false;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return false;
	}
}
