/*
 * Holds the parsed response for the top of the TV-series screen: a status code, a message and data
 * made of MovieList groups, each a titled category with its own films.
 */
package yibo.hikari.cn.yibo.event;

import yibo.hikari.cn.yibo.model.MovieList;

/**
 * 电视剧界面顶部电视剧数据事件
 */
public class MainActivityTeleplayFragmentTeleplayDataEvent {
    private int code;//200为成功
    private String msg;
    private ListData<MovieList> data;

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

    public ListData<MovieList> getData() {
        return data;
    }
}
