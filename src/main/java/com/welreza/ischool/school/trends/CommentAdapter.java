/*
 * Shows a list of comment maps as one styled line per row. The poster name is blue, a reply also
 * gets "回复" and a second blue name, and the URL-decoded content follows a colon. Each row's click
 * goes through a CommentClickListener, which reports the row's position, its raw map and this
 * adapter's itemType to the registered CommentItemListener. The items are untyped Maps, so every
 * field is read by key and cast where it is used.
 */
package com.welreza.ischool.school.trends;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of Map items. setComments replaces the reference outright and may set it to null,
     * which getItemCount treats as zero rows.
     */
    public List comments = new ArrayList();

    public Context context;

    public LayoutInflater inflater;

    private int blueColor, blackColor;

    /**
     * Passed back unchanged to the listener on every click; the adapter never reads it for
     * rendering.
     */
    int itemType;

    public CommentItemListener listener;

    public CommentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        blueColor = ContextCompat.getColor(context, R.color.tc_blue);
        blackColor = ContextCompat.getColor(context, R.color.tc_black);
    }

    public void setListener(CommentItemListener listener) {
        this.listener = listener;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setComments(List comments) {
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item layout's root layout params are not applied
        // by the inflater.
        return new ViewHolder(inflater.inflate(R.layout.item_trend_comment, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // A new listener is built on every bind and captures the position at that moment, so a
        // click reports the index the row had when it was last bound.
        holder.itemView.setOnClickListener(new CommentClickListener(this,position));

        ViewHolder viewHolder = (ViewHolder) holder;

        Map item = (Map) comments.get(position);

        // obj_type must be stored as a Double. A missing key fails on unboxing, and another type
        // fails on the cast. The value 1.0 renders "poster:content"; any other value renders
        // "poster回复user_name:content".
        if (((Double) item.get("obj_type")) == 1) {//评论
            SpannableString spannableString = new SpannableString(String.valueOf(item.get("poster")));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the blue span from growing over text appended after
            // the name, so the colon and content keep the view's default color.
            spannableString.setSpan(new ForegroundColorSpan(blueColor), 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            try {
                // A missing content key becomes the text "null" through String.valueOf. URLDecoder
                // turns %XX escapes and '+' into characters, so "hi%20there+all" shows as "hi
                // there all". If decoding throws here, the holder keeps whatever text it showed
                // from its previous binding.
                viewHolder.tvComment.setText(new SpannableStringBuilder(spannableString).append(":")
                        .append(URLDecoder.decode(String.valueOf(item.get("content")), "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else {//回复
            SpannableString spannableString = new SpannableString(String.valueOf(item.get("poster")));
            spannableString.setSpan(new ForegroundColorSpan(blueColor), 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString spannableString2 = new SpannableString(String.valueOf(item.get("user_name")));
            spannableString2.setSpan(new ForegroundColorSpan(blueColor), 0, spannableString2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            try {
                viewHolder.tvComment.setText(new SpannableStringBuilder(spannableString).append("回复")
                        .append(spannableString2)
                        .append(":").append(URLDecoder.decode(String.valueOf(item.get("content")), "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment)
        TextView tvComment;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CommentItemListener {
        /**
         * type is the adapter's itemType at click time, and item is the raw Map at position.
         */
        void onCommentAction(int position, Object item, int type);
    }

}
