/*
 * Binds one leave record map to the item_leave_sing row through the base data-binding adapter,
 * then formats extra fields by hand: the duration as days and hours, the date range, and a status
 * label with its badge. Both convert overloads route to convertItem, so either holder type gets
 * the same formatting.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;
import java.util.Set;

public class LeaveSignAdapter extends BaseDataBindingAdapter{

    private Set<String> selectedIds;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertItem((ViewHolder) holder, (Map) item);
    }

    @Override
    protected void convert(ViewHolder holder, Object item) {
        convertItem(holder, (Map) item);
    }

    public LeaveSignAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_leave_sing;
    }

    @Override
    public int getVariableId() {
        return 11;
    }

    protected void convertItem(ViewHolder holder, Map item) {
        // Runs the base binding first; the view changes below then apply on top of it.
        super.convert(holder, item);
        // A duration whose string form is empty hides the whole length row.
        if(TextUtils.isEmpty(item.get("duration").toString())){
            holder.setVisible(R.id.linearLayout,false);
        }else{
            // duration is given in hours
            int allL = ((Double)item.get("duration")).intValue();
            // Example: 50 hours gives 2 days and 2 hours, 48 gives days only, and 5 gives hours
            // only; intValue drops any fraction.
            int day = allL / 24;
            int hour=allL % 24;
            if(day==0){
                holder.setText(R.id.tv_length,hour + "小时");
            }else if(hour==0){
                holder.setText(R.id.tv_length,day + "天");
            }else{
                holder.setText(R.id.tv_length,day + "天零" + hour + "个小时");
            }
        }

        // Both times must be non-null and non-empty and at least ten characters long; a yyyy-MM-dd
        // prefix becomes yyyy.MM.dd, and the two are joined with a dash.
        if(!"".equals(item.get("start_time")) && !"".equals(item.get("end_time")) &&item.get("start_time") !=null && item.get("end_time")!=null){
            String start = item.get("start_time").toString();
            String end = item.get("end_time").toString();
            holder.setText(R.id.tv_start_time,start.substring(0,10).replace("-",".") + "-" + end.substring(0,10).replace("-","."));
        }
        if(!TextUtils.isEmpty(item.get("status").toString())){
            // Codes 0 to 4 each set a label and a background; code 4 reuses code 1's drawable, and
            // any other code leaves both views unchanged.
            switch (((Double)item.get("status")).intValue()){
                case 0:
                    holder.setText(R.id.tv_leave_zhuangtai,"待批准");
                    holder.setBackgroundRes(R.id.textView7,R.drawable.shenhezhong);
                    break;
                case 1:
                    holder.setText(R.id.tv_leave_zhuangtai,"已批准");
                    holder.setBackgroundRes(R.id.textView7,R.drawable.tongyi);
                    break;
                case 2:
                    holder.setText(R.id.tv_leave_zhuangtai,"未批准");
                    holder.setBackgroundRes(R.id.textView7,R.drawable.jujue);
                    break;
                case 3:
                    holder.setText(R.id.tv_leave_zhuangtai,"已销假");
                    holder.setBackgroundRes(R.id.textView7,R.drawable.yixiaojia);
                    break;
                case 4:
                    holder.setText(R.id.tv_leave_zhuangtai,"未销假");
                    holder.setBackgroundRes(R.id.textView7,R.drawable.tongyi);
                    break;
            }
        }


    }

    public void setSelectedIds(Set<String> selectedIds) {
        this.selectedIds = selectedIds;
    }
}
