/*
 * Opens the tapped service entry's url with an ACTION_VIEW intent, leaving the system to choose
 * the app that handles it.
 */
package com.welreza.ischool.mine.party;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

class PartyItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PartyActivity.PartyFragment fragment;

    PartyItemClickListener(PartyActivity.PartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // String.valueOf turns a missing url into the text "null" instead of throwing, so
        // Uri.parse still receives a string.
        Uri uri = Uri.parse(String.valueOf(((Map) fragment.partyAdapter.getItem(position)).get("url")));
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        fragment.startActivity(it);
    }

}
