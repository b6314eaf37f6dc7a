/*
 * Shows one checkbox row per student, with the user_name as its label. The constructor rebuilds
 * two static structures: studentItems, one {user_id, type} map per student with type false, and
 * checkedStates, index to false. Code outside the adapter reads and edits both. Index i in either
 * structure matches position i in the students list. Each bound checkbox gets a
 * WeekCheckedListener with the adapter and its position.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentSelectAdapter extends RecyclerView.Adapter{
    List<Map> students;
    /**
     * Static, so constructing a new adapter resets the selection seen by every user of
     * getCheckedStates.
     */
    private static HashMap<Integer, Boolean> checkedStates ;

    Context context;
    LayoutInflater inflater;
    /**
     * Static selection list that StudentsListActivity reads for sharing and writes for select-all;
     * the constructor replaces it.
     */
    public static List<Map> studentItems=new ArrayList<>();

    public StudentSelectAdapter(Context context, List<Map> students){
        inflater = LayoutInflater.from(context);
        this.context=context;
        this.students=students;
        checkedStates = new HashMap<Integer, Boolean>();
        studentItems=new ArrayList<>();
        // Fills one entry per student in order, so for n students both structures hold indices 0
        // to n-1, all unchecked.
        for (int i = 0; i < this.students.size(); i++) {
            getCheckedStates().put(i, false);
            Map student=new HashMap();
            student.put("user_id",this.students.get(i).get("user_id"));
            student.put("type",false);
            studentItems.add(i,student );
        }
    }

    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((StudentViewHolder)holder,position);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * getItemViewType is not overridden, so viewType is 0 and the initial check state comes from
     * studentItems entry 0; bindHolder then sets the real state.
     */
    public StudentViewHolder inflateHolder(ViewGroup parent,int viewType){
        View v = inflater.inflate(R.layout.college, parent, false);
        StudentViewHolder holder =new StudentViewHolder(v);
        holder.checkBox=(CheckBox)v.findViewById(R.id.groupIcon);
        holder.nameText=(TextView) v.findViewById(R.id.groupto);
        boolean typeState =(boolean)studentItems.get(viewType).get("type");
        holder.checkBox.setChecked(typeState);
        return holder;
    }
    /**
     * The listener for this index is attached before setChecked, so a state change from setChecked
     * reaches this row's listener and not one left over from a recycled row.
     */
    public void bindHolder(StudentViewHolder holder,int index){
        holder.checkBox.setOnCheckedChangeListener(new WeekCheckedListener(this,index));
        holder.nameText.setText(students.get(index).get("user_name").toString());
        boolean typeState =(boolean)studentItems.get(index).get("type");
        holder.checkBox.setChecked(typeState);

    }
    public static class StudentViewHolder extends RecyclerView.ViewHolder{
        CheckBox checkBox;
        TextView nameText;
        public StudentViewHolder(View v) {
            super(v);
        }
    }
}
