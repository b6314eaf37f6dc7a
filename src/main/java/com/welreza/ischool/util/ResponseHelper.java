/*
 * Interprets server reply status codes and opens common screens. The status handlers return true
 * only for status 1. Other statuses show the reply message as a toast, and some also open the
 * login screen. Exceptions such as a missing or non-numeric status are caught and printed, and the
 * handler then returns false. Also holds small helpers for badge visibility, the video and photo
 * viewers, and password length checks.
 */
package com.welreza.ischool.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.LoginActivity;
import com.welreza.ischool.bean.Result;
import com.welreza.ischool.live.dianbo.NEVideoPlayerActivity;
import com.welreza.ischool.view.PhotoViewActivity;

import java.util.ArrayList;
import java.util.Map;

import q.rorbin.badgeview.Badge;

public class ResponseHelper {
  public static boolean handleStatusMap(Context context, Map<String, Object> response) {
    boolean success = false;
    try{
      // The value is cast from Double because Gson parses JSON numbers in untyped maps as Double;
      // a missing key or another type throws, is caught, and yields false.
      double status = ((double) response.get("status"));
      if (status == 1) {
        success = true;
      } else {
        if (status == 0) {
          ToastUtils.showToast(context, String.valueOf(response.get("msg")));
          ToastUtils.startActivity(context, LoginActivity.class);
        } else {
          ToastUtils.showToast(context, String.valueOf(response.get("msg")));
        }
      }
    }catch (Exception e){
        e.printStackTrace();
    }
    return success;
  }
    /**
     * Unlike handleStatusMap, status -2 opens login with no toast, and status 0 only shows the
     * message.
     */
    public static boolean handleStatusMapWithLogin(Context context, Map<String, Object> response) {
        boolean success = false;
        try{
      double status = ((double) response.get("status"));
      if (status == 1) {
        success = true;
      } else {
        if (status == -2) {
          ToastUtils.startActivity(context, LoginActivity.class);
        } else {
          ToastUtils.showToast(context, String.valueOf(response.get("msg")));
        }
      }
    }catch (Exception e){
        e.printStackTrace();
    }
    return success;
  }

  /**
   * Same rules as handleStatusMap, applied to a typed Result: 0 shows a toast and opens login, and
   * any other code except 1 only shows a toast.
   */
  public static <T> boolean handleResult(Context context, Result<T> result) {
    boolean success = false;
    try{
      if (result.getStatus() == 1) {
        success = true;
      } else {
        if (result.getStatus() == 0) {
          ToastUtils.showToast(context, result.getMsg());
          ToastUtils.startActivity(context, LoginActivity.class);
        } else {
          ToastUtils.showToast(context, result.getMsg());
        }
      }
    }catch (Exception e){
        e.printStackTrace();
    }
    return success;
  }

    /**
     * A null badge is ignored; showing sets empty text rather than a count.
     */
    public static void updateBadge(Badge badge, boolean ifShow) {
        if(badge!=null)
            if (ifShow) {
                badge.setBadgeText("");
            } else {
                badge.hide(false);
            }
    }

    public static void startVideoPlayer(Context context, String videoPath, String videoName) {
        Intent intent = new Intent(context, NEVideoPlayerActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoName", videoName);
        context.startActivity(intent);
    }

    public static void startPhotoView(Context context, ArrayList<String> list, int curPos) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("imgUrlList", list);
        intent.putExtra("curPosition", curPos);
        context.startActivity(intent);
    }

    public static boolean isValidPassword(String pw) {
        // Length counts untrimmed characters, so " ab   " (6 chars) passes while six spaces fail
        // the trimmed emptiness check; a null argument throws.
        if (!TextUtils.isEmpty(pw.trim()) && pw.length() >= 6 && pw.length() <= 18) {
            return true;
        } else {
            return false;
        }
    }
}
