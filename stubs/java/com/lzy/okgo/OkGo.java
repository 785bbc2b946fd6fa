// Stand-in for com.lzy.okgo.OkGo (okgo 3.x, not served): only get(String), as MainActivityService.DownLoad calls it.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
