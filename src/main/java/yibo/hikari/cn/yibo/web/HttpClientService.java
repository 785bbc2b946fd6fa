/*
 * Runs a GET on OkHttp's background threads and passes the body text to the handler on the main
 * thread. Exactly one of onFailure or onResponse runs, and each calls deliver once, so the handler
 * is called once per request, with "" on every failure path.
 */
package yibo.hikari.cn.yibo.web;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 异步GET请求，回调在主线程执行（与Retrofit在Android上的回调一致）
 */

public class HttpClientService {
    /**
     * One shared client, so every call reuses its connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main Looper, so posted runnables run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void executeTask(String url, String params, String method, final IHttpBaseTaskHandler handler) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                deliver(handler, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = "";
                // try-with-resources closes the body also on non-2xx responses, whose content is
                // never read.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) json = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                deliver(handler, json);
            }
        });
    }

    private void deliver(final IHttpBaseTaskHandler handler, final String json) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onReponse(json);
            }
        });
    }
}
