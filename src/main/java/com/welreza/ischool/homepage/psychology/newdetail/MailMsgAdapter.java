/*
 * Renders a consult conversation in a RecyclerView, one server Map per row, using a single layout
 * with four sections: a time line, a labelled content block, a reply bubble with avatar and a
 * student bubble with avatar. bindMessage reads the row's user_name prefix to decide which
 * sections to show. Each section it does not show is collapsed with GONE and zero padding, which
 * matters because holders are recycled. Avatars load through the ImageLoader singleton. The face
 * image of the most recently bound student row is kept in a static field.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.ischool.util.ImgView.ZQRoundOvalImageView;

import java.util.List;
import java.util.Map;

public class MailMsgAdapter extends RecyclerView.Adapter {

  LayoutInflater inflater;
  List<Map> items;
  /**
   * This field is static, so every adapter instance shares it. It holds the face_img of whichever
   * student row was bound last, and scrolling can make that any visible student row, not the
   * newest one.
   */
  public static String lastFaceImage;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindMessage((MailMsgViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateHolder(parent, viewType);
  }

  public MailMsgAdapter(Context context, List<Map> msgs) {
    inflater = LayoutInflater.from(context);
    this.items = msgs;
  }

  public MailMsgViewHolder inflateHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_new_mail_msg, parent, false);
    return new MailMsgViewHolder(view);
  }

  public void bindMessage(MailMsgViewHolder holder, int position) {


    // Every item must carry user_name, because a missing key makes toString throw a
    // NullPointerException here.
    String userName = items.get(position).get("user_name").toString();
    String stringMapAll = items.get(position).toString();

    // Whether a time line exists is decided by searching the whole map's toString text for the
    // key, not by calling containsKey.
    if(stringMapAll.indexOf("time_line")>0){
      String timeLine = "" + items.get(position).get("time_line").toString();

      if(timeLine == null || timeLine.isEmpty()){
        holder.timeView.setAnimation(null);
        holder.timeView.setPadding(0, 0, 0 , 0);
        holder.timeView.setVisibility(View.GONE);
      }else{
        holder.timeView.setVisibility(View.VISIBLE);
        holder.timeView.setPadding(0, 30, 0, 15);
        holder.timeView.setText(timeLine);
      }
    }else{
      holder.timeView.setPadding(0, 0, 0, 0);
      holder.timeView.setVisibility(View.GONE);
    }


    // Default avatar, used when the item has no face_img value.
    String face_img = "http://app.campus.example/Public/images/avatar.png";

    if(items.get(position).get("face_img") != null){

      face_img = items.get(position).get("face_img").toString();

    }

    // Each indexOf(...) == 0 test is a starts-with check. The prefix groups begin differently, so
    // at most one of the content, reply and student sections is visible, and a row matching none
    // of them shows only the optional time line.
    if (userName.indexOf("内容：") == 0){
      holder.contentView.setVisibility(View.VISIBLE);
      holder.contentView.setPadding(20, 0, 20, 15);
      // Rows with this prefix must carry a content value, and the label is added again in front of
      // it.
      holder.contentView.setText("内容：" + items.get(position).get("content").toString());
    }else{
      holder.contentView.setPadding(0, 0, 0, 0);
      holder.contentView.setVisibility(View.GONE);
    }

    if (userName.indexOf("书记答复：") == 0 ||
            userName.indexOf("老师答复：") == 0){
      holder.secondLayout.setVisibility(View.VISIBLE);
      holder.secondLayout.setPadding(0, 0, 0, 15);
      ImageLoader.getInstance().displayImage(face_img, holder.secondAvatar);
      holder.secondContent.setText(items.get(position).get("content").toString());

    }else{
      holder.secondLayout.setPadding(0, 0, 0, 0);
      holder.secondLayout.setVisibility(View.GONE);
    }

    if (userName.indexOf("学生回复：") == 0 ||
            userName.indexOf("学生追问：") == 0){
      holder.firstLayout.setVisibility(View.VISIBLE);
      holder.firstLayout.setPadding(0, 0, 0, 15);

      // Only student rows update lastFaceImage, and the value may be the default avatar when
      // face_img is absent.
      lastFaceImage = face_img;

      ImageLoader.getInstance().displayImage(face_img, holder.firstAvatar);
      holder.firstContent.setText(items.get(position).get("content").toString());

    }else{
      holder.firstLayout.setPadding(0, 0, 0, 0);
      holder.firstLayout.setVisibility(View.GONE);
    }

  }

  @Override
  public int getItemCount() {
    return items.size();
  }


  /**
   * Looks up the eight child views once per inflated row, so rebinding a recycled holder does not
   * search the view tree again.
   */
  public static class MailMsgViewHolder extends RecyclerView.ViewHolder {

    TextView timeView;
    RelativeLayout firstLayout;
    ZQRoundOvalImageView firstAvatar;
    TextView firstContent;
    RelativeLayout secondLayout;
    ZQRoundOvalImageView secondAvatar;
    TextView secondContent;
    TextView contentView;

    public MailMsgViewHolder(View view) {
      super(view);
      timeView = view.findViewById(R.id.tv_add_time);
      firstLayout = view.findViewById(R.id.rly_1);
      firstAvatar = view.findViewById(R.id.iv_header);
      firstContent = view.findViewById(R.id.tv_content);
      secondLayout = view.findViewById(R.id.rly_2);
      secondAvatar = view.findViewById(R.id.iv_header2);
      secondContent = view.findViewById(R.id.tv_content2);
      contentView = view.findViewById(R.id.tv_add_content);
    }
  }
}
