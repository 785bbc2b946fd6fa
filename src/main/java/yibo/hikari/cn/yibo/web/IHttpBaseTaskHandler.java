package yibo.hikari.cn.yibo.web;

/**
 * 网络请求回调
 */

public interface IHttpBaseTaskHandler {
    /**
     * 成功时为返回内容，网络错误或非2xx时为""
     */
    void onReponse(String json);
}
