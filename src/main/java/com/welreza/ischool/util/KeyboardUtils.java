/*
 * Hides the on-screen keyboard for the window holding the given EditText, after moving focus to
 * that field, through the system InputMethodManager.
 */
package com.welreza.ischool.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
  public static void hideKeyboard(Context context, EditText editText) {
    editText.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }
}
