/*
 * Opens SignLaunchInfoActivity for the tapped row and passes that entry's sign_in_id as a string
 * extra named signinid.
 */
package com.welreza.ischool.homepage.sign;

import android.content.Intent;
import android.view.View;

import com.welreza.ischool.bean.SignDetails;

class SignItemClickListener2 implements View.OnClickListener {
  final SignListAdapter adapter;
  final int position;

  SignItemClickListener2(SignListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent(adapter.context, SignLaunchInfoActivity.class);
    // position is the index captured when getView bound this row and is looked up in the adapter's
    // current list.
    intent.putExtra("signinid", adapter.signDetailsList.get(position).getSign_in_id().toString());
    adapter.context.startActivity(intent);
  }
}
