/*
 * Builds a fixed 7-by-12 grid of TextViews once in the constructor and keeps them in cells, so
 * subclasses fill and reset cells in place instead of adding views. Each cell's click handler
 * carries its own day and section. The cell's tag decides which listener method runs: a subclass
 * sets an Integer tag to mark a filled cell, and clearCells resets it.
 */
package com.welreza.ischool.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Week grid: a header row of seven weekdays, then SECTION_COUNT rows of seven cells under a
 * scroll view. Cells are TextViews; empty cells report onEmptyCellClick, filled cells (tagged
 * with their group index) report onCourseCellClick. Week and section indexes are zero-based.
 */
public class BaseCourseTableLayout extends LinearLayout {

    public interface CourseCellListener {
        void onEmptyCellClick(TextView cell, int week, int courseSection);

        void onCourseCellClick(TextView cell, int week, int courseSection, int position);
    }

    public static final int DAY_COUNT = 7;
    public static final int SECTION_COUNT = 12;
    static final String[] DAY_NAMES = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * Indexed [day][section], both zero-based; buildGrid fills every slot before the constructor
     * returns, so subclasses can use it without null checks.
     */
    protected TextView[][] cells = new TextView[DAY_COUNT][SECTION_COUNT];
    protected CourseCellListener cellListener;

    public BaseCourseTableLayout(Context context) {
        this(context, null);
    }

    public BaseCourseTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        buildGrid();
    }

    /**
     * Row widths are split by weight: a 24dp label column, then seven cells of width 0 and weight
     * 1 that share the rest equally, lining up with the header columns.
     */
    private void buildGrid() {
        LinearLayout header = new LinearLayout(getContext());
        header.addView(newCell(""), new LayoutParams(dp(24), dp(32)));
        for (String name : DAY_NAMES) {
            header.addView(newCell(name), new LayoutParams(0, dp(32), 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
        for (int section = 0; section < SECTION_COUNT; section++) {
            LinearLayout row = new LinearLayout(getContext());
            row.addView(newCell(String.valueOf(section + 1)), new LayoutParams(dp(24), dp(56)));
            for (int day = 0; day < DAY_COUNT; day++) {
                TextView cell = newCell("");
                cell.setTextSize(11);
                cell.setOnClickListener(new CellClick(day, section));
                cells[day][section] = cell;
                row.addView(cell, new LayoutParams(0, dp(56), 1));
            }
            rows.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        scrollView.addView(rows);
        // Height 0 with weight 1 makes the scroll view take the height left under the header, so
        // the header stays in place while the twelve section rows scroll.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private TextView newCell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    protected int dp(int value) {
        // Converts dp to pixels and rounds to nearest by adding 0.5 before truncating: 5dp at
        // density 1.5 gives 7.5 + 0.5 = 8 pixels.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Empties every cell: no text, no background, no group tag. */
    protected void clearCells() {
        for (int day = 0; day < DAY_COUNT; day++) {
            for (int section = 0; section < SECTION_COUNT; section++) {
                cells[day][section].setText("");
                cells[day][section].setBackgroundColor(Color.TRANSPARENT);
                // Without a tag, a later click on this cell reports onEmptyCellClick.
                cells[day][section].setTag(null);
            }
        }
    }

    public void setOnCellClickListener(CourseCellListener listener) {
        this.cellListener = listener;
    }

    class CellClick implements View.OnClickListener {
        final int day;
        final int section;

        CellClick(int day, int section) {
            this.day = day;
            this.section = section;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so it may be set after the grid is built; with
            // none set, clicks do nothing.
            if (cellListener == null) return;
            Object group = v.getTag();
            // Only an Integer tag counts as a course cell; any other tag is treated as empty.
            if (group instanceof Integer) {
                cellListener.onCourseCellClick((TextView) v, day, section, (Integer) group);
            } else {
                cellListener.onEmptyCellClick((TextView) v, day, section);
            }
        }
    }
}
