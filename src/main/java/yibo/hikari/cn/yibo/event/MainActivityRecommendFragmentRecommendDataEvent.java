/*
 * Carries one recommend response: a status code, a message and a bare List of MovieList.
 */
package yibo.hikari.cn.yibo.event;

import java.util.List;

import yibo.hikari.cn.yibo.model.MovieList;

/**
 * 推荐界面推荐影片数据事件（data直接是列表）
 */
public class MainActivityRecommendFragmentRecommendDataEvent {
    private int code;//200为成功
    private String msg;
    private List<MovieList> data;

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

    /**
     * Returns null if data was never filled; there is no setter here.
     */
    public List<MovieList> getData() {
        return data;
    }
}
