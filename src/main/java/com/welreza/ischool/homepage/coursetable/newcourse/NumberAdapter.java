/*
 * Supplies the fixed column of section numbers 1 to 12. Each row is inflated from number_adapter
 * and shows its label from sectionNumbers. The RecyclerView create and bind callbacks only
 * delegate to inflateViewHolder and bindNumber.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.R;

public class NumberAdapter extends RecyclerView.Adapter {
    private String[] sectionNumbers;   // 节数数据
    private LayoutInflater inflater; // 数据转换器

    // ViewHolder
    public static class NumberViewHolder extends RecyclerView.ViewHolder {
        TextView numberView;
        public NumberViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 构造函数
    public NumberAdapter(Context context) {
        // There are twelve fixed labels, and getItemCount follows this array, so adding a label
        // adds a row.
        sectionNumbers = new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        inflater = LayoutInflater.from(context);
    }

    // 返回数量
    public int getItemCount() {
        return sectionNumbers.length;
    }

    // adapter 调用 bind 和 create 方法
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNumber((NumberViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The TextView is looked up once here and kept on the holder, so binding only sets text.
     */
    public NumberViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.number_adapter, parent, false);

        NumberViewHolder viewHolder = new NumberViewHolder(itemView);
        viewHolder.numberView = (TextView)itemView.findViewById(R.id.tv_number);

        return viewHolder;
    }

    public void bindNumber(NumberViewHolder holder, int position) {
        // Position p shows sectionNumbers[p], so position 0 shows "1".
        holder.numberView.setText(""+sectionNumbers[position]);
    }
}
