package com.welreza.ischool.mine;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * The popup's album button: opens the gallery picker (result code 101 uploads the picked image),
 * then closes the popup and clears its animation.
 */
class PhotoPopupListener implements View.OnClickListener {
  PhotoPopupListener(InformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    activity.startActivityForResult(intent, 101);
    activity.headPopup.dismiss();
    activity.popupLayout.clearAnimation();
  }

  final InformationActivity activity;
}
