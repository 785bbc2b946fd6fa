package yibo.hikari.cn.yibo.web;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 异步GET请求，回调在网络线程执行（订阅方都以ThreadMode.MAIN接收事件）
 */

public class HttpClientService {
    private static final OkHttpClient client = new OkHttpClient();

    public void executeTask(String url, String params, String method, final IHttpBaseTaskHandler handler) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.onReponse("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = "";
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) json = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                handler.onReponse(json);
            }
        });
    }
}
