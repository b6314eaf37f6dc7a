/*
 * Shows the shared common-list layout with no data or behaviour attached: it inflates
 * fragment_common_list without a parent and returns it.
 */
package com.welreza.ischool.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.R;

public class RequestListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_list, null);
    }
}
