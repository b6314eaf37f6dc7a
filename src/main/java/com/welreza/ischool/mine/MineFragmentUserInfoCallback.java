/*
 * Handles a user-info reply for MineFragment. When handleStatusMap accepts the status, the reply's
 * "data" map is saved through UserPrefs and loadUserInfo is called.
 */
package com.welreza.ischool.mine;

import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

/**
 * 更新用户信息回调
 */
class MineFragmentUserInfoCallback implements RequestHelper.ResponseCallback<Map> {

    final MineFragment mineFragment;

    MineFragmentUserInfoCallback(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onSuccess(Response<Map> task) {
        if (ResponseHelper.handleStatusMap(mineFragment.getActivity(), task.get())) {
            // 更新用户信息
            UserPrefs.getInstance(mineFragment.getActivity()).saveUserInfo((Map) task.get().get("data"));
            // Called only after the save, and only when the status was accepted.
            mineFragment.loadUserInfo();
        }
    }

    /**
     * A failed request changes nothing: no save and no reload.
     */
    @Override
    public void onError(Throwable t) {
    }
}
