package com.welreza.ischool.view.sortlistview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Picker list sorted by name. The extra "tag" picks the list: "courseName" (extra "courseList",
 * returns txt and courseId), "classroom" (extra "buildingList": a building first, then one of its
 * rooms; returns txt, buildName, roomName, buildId, roomId) or "teacher" (extra "teacherList",
 * returns txt, teacherId and mobile). List entries are the maps parsed from getInfo.html.
 */
public class SortListActivity extends BaseActivity {

    ListView lvSortList;
    String tag;
    /** Entries shown now, sorted by their name. */
    List<Map> entries = new ArrayList<>();
    /** Picked building while its rooms are shown; null otherwise. */
    Map building;

    @Override
    protected String title() {
        return "请选择";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_list);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new SortListBackListener(this));
        lvSortList = (ListView) findViewById(R.id.lvSortList);
        lvSortList.setOnItemClickListener(new SortListItemClickListener(this));

        tag = getIntent().getStringExtra("tag");
        if ("courseName".equals(tag)) {
            show((List) getIntent().getSerializableExtra("courseList"));
        } else if ("classroom".equals(tag)) {
            show((List) getIntent().getSerializableExtra("buildingList"));
        } else {
            show((List) getIntent().getSerializableExtra("teacherList"));
        }
    }

    /** Name key of an entry of the current list. */
    String nameKey() {
        if ("courseName".equals(tag)) return "cname";
        if ("classroom".equals(tag)) return building == null ? "building_name" : "classroom";
        return "teacher";
    }

    void show(List list) {
        entries = new ArrayList<>();
        if (list != null) {
            for (Object o : list) entries.add((Map) o);
        }
        final String key = nameKey();
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(entries, new Comparator<Map>() {
            @Override
            public int compare(Map a, Map b) {
                return collator.compare(String.valueOf(a.get(key)), String.valueOf(b.get(key)));
            }
        });
        List<String> names = new ArrayList<>();
        for (Map m : entries) names.add(String.valueOf(m.get(key)));
        lvSortList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    void onEntryPicked(int position) {
        Map entry = entries.get(position);
        Intent data = new Intent();
        if ("courseName".equals(tag)) {
            data.putExtra("txt", text(entry.get("cname")));
            data.putExtra("courseId", text(entry.get("cid")));
        } else if ("classroom".equals(tag)) {
            if (building == null) {
                building = entry;
                show((List) entry.get("classroom_list"));
                return;
            }
            data.putExtra("txt", text(entry.get("classroom")));
            data.putExtra("buildName", text(building.get("building_name")));
            data.putExtra("roomName", text(entry.get("classroom")));
            data.putExtra("buildId", text(building.get("building_id")));
            data.putExtra("roomId", text(entry.get("classroom_id")));
        } else {
            data.putExtra("txt", text(entry.get("teacher")));
            data.putExtra("teacherId", text(entry.get("teacher_id")));
            data.putExtra("mobile", text(entry.get("mobile")));
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /** Gson gives numbers as Double: 12.0 is sent back as "12". */
    public static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : value.toString();
    }

    @Override
    public void onBackPressed() {
        // Inside a building's rooms, back returns to the building list.
        if (building != null) {
            building = null;
            show((List) getIntent().getSerializableExtra("buildingList"));
            return;
        }
        super.onBackPressed();
    }
}
