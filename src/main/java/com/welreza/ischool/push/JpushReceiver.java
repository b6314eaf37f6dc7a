/*
 * Handles JPush broadcasts. It logs the extras, parses the EXTRA_EXTRA JSON into a Map, and reads
 * the numeric attr, type and id fields. When a notification is received, it records flags or ids
 * in UserPrefs according to attr. When a notification is opened, it builds an Intent marked with
 * from_push, picks the screen from attr (Home by default) and starts it. Only JSON syntax errors
 * are caught; any other exception leaves onReceive uncaught.
 */
package com.welreza.ischool.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.main.activity.SystemMessageActivity;
import com.welreza.ischool.Home;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewTableActivity;
import com.welreza.ischool.Const;
import com.welreza.ischool.WebViewActivity;
import com.welreza.ischool.homepage.leave.LeaveNewActivity;
import com.welreza.ischool.homepage.mailbox.MailboxHomeActivity;
import com.welreza.ischool.homepage.notice.NoticeActivity;
import com.welreza.ischool.homepage.psychology.MailListActivity;
import com.welreza.ischool.homepage.sign.SignNewActivity;
import com.welreza.ischool.live.mylive.MyLiveActivity;
import com.welreza.ischool.util.UserPrefs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JpushReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Bundle bundle = intent.getExtras();
      // Logs every extra before parsing, so a payload that later fails to parse still appears in
      // the log.
      LogUtils.e(formatExtras(bundle));
      // With a raw Map target, Gson turns every JSON number into a Double, which is why the values
      // below are cast to Double and read with intValue; for example, {"attr":3,"type":1,"id":42}
      // yields 3.0, 1.0 and 42.0.
      Map data = (Map) new Gson().fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), new JpushMapTypeToken(this).getType());
      //推送标识
      Double attr = (Double) data.get("attr");
      //推送类型，主要用于区分不同的通知
      Double type = (Double) data.get("type");
      //推送参数,用于接收回调的值
      Double idValue = (Double) data.get("id");

      // Both branches below call attr.intValue(), so either notification action expects the
      // payload to contain attr.
      Log.e("tag", "data" + data.toString());
      // This branch only updates stored state through UserPrefs and starts no activity.
      if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        UserPrefs share = UserPrefs.getInstance(context);
        // For example, attr 3 with type 2 passes the id to addDisagreeLeave; an attr without a
        // case here, such as 11, changes nothing.
        switch (attr.intValue()) {
          case 1:
            share.setSign(true);
            break;
          case 3:
            // Type 1 and type 2 pass the id to separate UserPrefs methods; type 4 only sets a
            // flag; any other type stores nothing.
            if (type.intValue() == 1) share.addAgreeLeave(idValue);
            else if (type.intValue() == 2) {
              share.addDisagreeLeave(idValue);
            } else if (type.intValue() == 4) share.setHasDaixiaojia(true);
            break;
          case 5:
            share.addMailbox(idValue);
            break;
          case 7:
            // teacher_id is read only for attr 7 and is passed together with the id to addPsyDot.
            Double psychologistId = (Double) data.get("teacher_id");
            share.addPsyDot(psychologistId, idValue);
            break;
          case 9:
            share.setLive(true);
            break;
        }
      } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
        Intent i = new Intent();
        i.putExtra("from_push", true);
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called with the receiver's
        // context, not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // For example, attr 3 with type 1 opens LeaveNewActivity with push 1, while attr 20 falls
        // to the default and opens Home.
        switch (attr.intValue()) {
          case 1:
            i.setClass(context, SignNewActivity.class);
            break;
          case 3:
            if (type.intValue() == 1) {
              i.putExtra("push", 1);
              i.setClass(context, LeaveNewActivity.class);
            } else if (type.intValue() == 2) {
              i.putExtra("push", 2);
              i.setClass(context, LeaveNewActivity.class);
            } else {
              i.putExtra("push", 2);
              i.setClass(context, LeaveNewActivity.class);
            }
            break;
          case 5:
            i.setClass(context, MailboxHomeActivity.class);
            break;
          case 9:
            i.setClass(context, MyLiveActivity.class);
            break;
          case 7:
            Double psychologistId = (Double) data.get("teacher_id");
            // The Double teacher id is truncated to an int for the extra, so 8.0 becomes 8.
            i.putExtra("psychologistId", psychologistId.intValue());
            i.setClass(context, MailListActivity.class);
            break;
          case 11:
            i.setClass(context, NoticeActivity.class);
            // NoticeActivity receives this map as a Serializable; is_collected is fixed at 0.0,
            // and type is copied as parsed, which is a Double if the JSON value was numeric.
            Map map = new HashMap();
            map.put("url", data.get("url"));
            map.put("title", data.get("title"));
            map.put("is_collected", 0d);
            map.put("announcement_id", idValue);
            map.put("type", data.get("type"));
            i.putExtra("data", (java.io.Serializable) map);
            break;
          case 12:
            i.setClass(context, WebViewActivity.class);
            // 取出url参数，传给活动界面
            Object url = data.get("url");
            // String.valueOf turns a missing url into the text "null" rather than a null extra.
            i.putExtra(Const.WEB_URL_THIRD, String.valueOf(url));
            break;
          case 13:
            i.setClass(context, SystemMessageActivity.class);
            break;
          case 14:
            //type  表示课程有变动。false 为未变动，true 为有变动
            double userId = (Double) data.get("user_id");
            i.setClass(context, CourseNewTableActivity.class);
            // The extra is put as a double, not an int, so the receiving screen must read it as a
            // double.
            i.putExtra("user_id", userId);
            // The course-changed flag is always true when the course table is opened from a push.
            i.putExtra("type", true);
            break;
          default:
            i.setClass(context, Home.class);
            break;
        }
        // Every case and the default set a target class, so each opened notification starts an
        // activity.
        context.startActivity(i);
      }
    } catch (JsonSyntaxException exception) {
      LogUtils.e(exception);
    }
  }

  // 格式化输出推送消息格式
  private static String formatExtras(Bundle bundle) {
    // Builds one line per bundle key: the notification id is read as an int, connection change as
    // a boolean, and all other keys as strings, while the EXTRA_EXTRA JSON is expanded into one
    // line per inner key.
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
      } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
      } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
        // An empty or missing extras string is skipped entirely rather than logged as a blank
        // value.
        if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
          continue;
        }
        try {
          // If this JSON cannot be parsed, the empty catch means this key adds no lines and the
          // remaining keys are still formatted.
          JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
          Iterator<String> it = json.keys();
          LogUtils.e(json.toString());
          while (it.hasNext()) {
            String myKey = it.next().toString();
            // For example, an inner field attr of 1 adds a line ending in "value: [attr - 1]".
            sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
          }
        } catch (JSONException jsonException) {
        }
      } else {
        sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
      }
    }
    return sb.toString();
  }
}
