/*
 * Carries one page of TV-series list items parsed from a response, with its status code and
 * message, plus the refresh flag the requester set so the receiver knows which kind of request the
 * page answers.
 */
package yibo.hikari.cn.yibo.event;

import yibo.hikari.cn.yibo.model.MovieInfo;

/**
 * 电视剧界面更多数据事件
 */
public class MainActivityTelePlayFragmentTelePlayMoreDataEvent {
    private int code;//200为成功
    private String msg;
    /**
     * There is no setter, so this is only filled when the object is deserialized.
     */
    private ListData<MovieInfo> data;
    private boolean refresh;//是否为刷新（否则为加载更多），请求方设置

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ListData<MovieInfo> getData() {
        return data;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
