/*
 * Lets the user change their password: it checks the entered fields locally, then posts the old
 * and new passwords. onCreate sets the layout, binds the views and shows the back button.
 * onViewClicked closes the screen, hides the keyboard, or runs the checks in order and sends the
 * request, shows the loading view, and hands the result to ModifyPWSuccessCallback. The first
 * failed check shows a toast and stops, so nothing is sent.
 */
package com.welreza.ischool.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.ResponseHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class ModifyPWActivity extends BaseActivity {


  @BindView(R.id.ed_confirmPW)
  EditText edConfirmPW;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.ed_newPW)
  EditText edNewPW;
  @BindView(R.id.ed_oldPW)
  EditText edOldPW;
  /**
   * Made visible just before the request is sent.
   */
  @BindView(R.id.loadingView)
  LoadingView loadingView;
    /**
     * Layout area whose click hides the soft keyboard.
     */
    @BindView(R.id.ly_modify)
    LinearLayout ly_modify;

    @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_pw);

    // Binding must come after setContentView, because the @BindView ids are found in the layout
    // set just above.
    ButterKnife.bind(this);
    setupBackButton();
  }


  /**
   * The back icon is made visible here; its click finishes the activity in onViewClicked.
   */
  private void setupBackButton() {
    ivBack.setVisibility(View.VISIBLE);

  }

  /**
   * Title text supplied to BaseActivity for this screen.
   */
  @Override
  protected String title() {
    return "修改密码";
  }

  @OnClick({R.id.btn_confirm,R.id.iv_back,R.id.ly_modify})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_confirm:
          // Only the new password is scanned, because the confirmation must later equal it
          // exactly, and the old password is not checked for these characters.
          String string = edNewPW.getText().toString();

          // The scan is per char, so an emoji outside the basic plane arrives as two surrogate
          // halves, and the first half already triggers the toast.
          for (int i = 0, j = string.length(); i < j; i++) {
              char codePoint = string.charAt(i);
              if (isEmoji(codePoint)) {
                  ToastUtils.showToast(this, "不支持输入表情！");
                  return;
              }
          }

          // Order of checks: characters, then old password present, then new password valid, then
          // match; the first failure shows its toast and returns.
          if (ToastUtils.isEmpty(edOldPW)) {
              ToastUtils.showToast(this, "请输入当前密码");
              return;
          }
          // ResponseHelper decides validity; the message tells the user to enter 6 to 18
          // characters.
          if (!ResponseHelper.isValidPassword(edNewPW.getText().toString())) {
              ToastUtils.showToast(this, "请输入6~18位的新密码");
              return;
          }
          // The confirmation must equal the new password exactly, and the comparison is
          // case-sensitive.
          if (!edNewPW.getText().toString().equals(edConfirmPW.getText().toString())) {
              ToastUtils.showToast(this, "两次输入密码不一致");
              return;
          }
          // POST request to the password-update endpoint; its result goes to
          // ModifyPWSuccessCallback.
          com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(
                  "https://app.school.example/Client/User/updateUserPassword.html", RequestMethod.POST, Map.class);

          request.add("old_password", edOldPW.getText().toString());
          request.add("new_password", edNewPW.getText().toString());

          // The loading view is shown before execute starts, so it covers the screen while the
          // request is in progress.
          loadingView.setVisibility(View.VISIBLE);
          RequestHelper.execute(this, request, new ModifyPWSuccessCallback(ModifyPWActivity.this));
        break;
        case R.id.ly_modify:

            // Hides the soft keyboard using the window token of the tapped view.
            InputMethodManager ipm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            ipm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            break;
    }
  }


    // True for characters outside the allowed ranges, such as surrogate halves of emoji and control characters.
    private boolean isEmoji(char codePoint) {

        // Example: "a" is 0x61, inside 0x20 to 0xD7FF, so false; a surrogate half such as 0xD83D
        // lies between 0xD7FF and 0xE000, so true.
        return !((codePoint == 0x0) ||
                codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD ||
                (codePoint >= 0x20 && codePoint <= 0xD7FF) ||
                (codePoint >= 0xE000 && codePoint <= 0xFFFD) ||
                (codePoint >= 0x10000 && codePoint <= 0x10FFFF)
        );
    }




}
