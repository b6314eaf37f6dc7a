// Stand-in for the Netease VOD upload library: the answer to an upload query.
package com.netease.vcloudnosupload;

import java.util.List;

public interface QueryCallBack {
    void onSuc(List<Integer> ids);

    void onFail(String message);
}
