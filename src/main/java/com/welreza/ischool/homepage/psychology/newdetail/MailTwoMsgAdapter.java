/*
 * Renders the same conversation maps as plain text rows. A row whose user_name starts with the
 * content label hides its header and shows only the labelled content in dark text. Every other row
 * shows a header with user_name and add_time, then restyles the header and content by prefix:
 * reply rows are blue, and student rows are grey under a fixed title.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.List;
import java.util.Map;

public class MailTwoMsgAdapter extends RecyclerView.Adapter {

  LayoutInflater inflater;
  List<Map> items;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindMessage((MailTwoMsgViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateHolder(parent, viewType);
  }

  public MailTwoMsgAdapter(Context context, List<Map> msgs) {

    inflater = LayoutInflater.from(context);
    this.items = msgs;
  }

  public MailTwoMsgViewHolder inflateHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_two_mail_msg, parent, false);
    return new MailTwoMsgViewHolder(view);
  }

  public void bindMessage(MailTwoMsgViewHolder holder, int position) {

    // The indexOf(...) == 0 tests below are starts-with checks on user_name.
    String userName = items.get(position).get("user_name").toString();

    if (userName.indexOf("内容：") == 0){
      // Content rows hide the header, so add_time is read only for the other rows.
      holder.linearLayout.setVisibility(View.GONE);
      holder.contentView.setText("内容：" + items.get(position).get("content").toString());
      holder.contentView.setTextColor(Color.parseColor("#222222"));
    }else{

      holder.linearLayout.setVisibility(View.VISIBLE);
      holder.titleView.setText(items.get(position).get("user_name").toString());
      // Every row that is not a content row must carry add_time, because a missing key throws a
      // NullPointerException here.
      holder.timeView.setText(items.get(position).get("add_time").toString());

      // Both reply prefixes get the same blue for the title and the content.
      if(userName.indexOf("书记答复：") == 0 || userName.indexOf("老师答复：") == 0){
        holder.contentView.setText(items.get(position).get("content").toString());
        holder.contentView.setTextColor(Color.parseColor("#4496fe"));
        holder.titleView.setTextColor(Color.parseColor("#4496fe"));
      }

      if(userName.indexOf("学生回复：") == 0 || userName.indexOf("学生追问：") == 0){

        // Both student prefixes show the follow-up title, which overwrites the user_name set a few
        // lines above.
        holder.titleView.setText("学生追问：");
        holder.contentView.setText(items.get(position).get("content").toString());
        holder.contentView.setTextColor(Color.parseColor("#333333"));
        holder.titleView.setTextColor(Color.parseColor("#333333"));

      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }


  /**
   * Looks up the header container, the title, the content and the time views once per inflated
   * row.
   */
  public static class MailTwoMsgViewHolder extends RecyclerView.ViewHolder {

    LinearLayout linearLayout;
    TextView titleView;
    TextView contentView;
    TextView timeView;

    public MailTwoMsgViewHolder(View view) {
      super(view);
      linearLayout = view.findViewById(R.id.two_linear);
      titleView = view.findViewById(R.id.tv_two_title);
      contentView = view.findViewById(R.id.tv_two_content);
      timeView = view.findViewById(R.id.tv_two_title_time);
    }
  }
}
