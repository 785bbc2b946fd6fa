/*
 * @Streaming keeps the APK body unbuffered so it can be copied to disk piece by piece; the RANGE
 * header value is sent as given.
 */
package yibo.hikari.cn.yibo.web.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载新版本apk
 */

public interface DownLoadApkInterface {
    @Streaming
    @GET
    Call<ResponseBody> getCall(@Header("RANGE") String start, @Url String url);
}
