/*
 * Single-request list contract: the presenter POSTs once, with no page parameter, and hands the
 * whole list to a plain load-content-error view. It builds the request from the subclass's URL and
 * string arguments, shows a non-pull loading state and sends the request through
 * RequestHelper.execute. On success it either sets the data or shows an error. It keeps no page
 * state and drops no replies.
 */
package com.welreza.commlibrary.base;

import android.content.Context;
import android.os.Bundle;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

public interface CommListContract2 {
    /**
     * Adds nothing to MvpLceView; the presenter uses only setData, showContent, showLoading and
     * showError.
     */
    interface CommListView2 extends MvpLceView<List> {

    }

    abstract class CommListPresenter2 extends MvpBasePresenter<CommListView2> {

        public void getDataList(final Context context) {
            Request<Map> request = new GsonRequest<>(url(), RequestMethod.POST, Map.class);
            Bundle args = args();
            if (args != null) {
                for (String key : args.keySet()) {
                    request.add(key, args.getString(key));
                }
            }
            // Loading is shown after the parameters are built and before the request starts; the
            // pullToRefresh flag is always false in this contract.
            if (isViewAttached()) getView().showLoading(false);
            RequestHelper.execute(context, request, new RequestHelper.ResponseCallback<Map>() {
                @Override
                public void onSuccess(Response<Map> response) {
                    if (ToastUtils.isResponseValid(context, response.get())) {
                        List list = getListFromResponse(response.get());
                        if (isViewAttached()) {
                            if (list != null) {
                                getView().setData(list);
                                getView().showContent();
                            } else {
                                // A null list from getListFromResponse counts as an error, not as
                                // an empty list.
                                getView().showError(new RuntimeException(), false);
                            }
                        }
                    } else {
                        if (isViewAttached()) getView().showError(new RuntimeException(), false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isViewAttached()) {
                        // The view gets the original throwable, after execute's
                        // ToastErrorSubscriber has already shown its toast.
                        getView().showError(e, false);
                    }
                }
            });
        }

        public abstract String url();

        public abstract Bundle args();

        public abstract List getListFromResponse(Map data);

    }

}
