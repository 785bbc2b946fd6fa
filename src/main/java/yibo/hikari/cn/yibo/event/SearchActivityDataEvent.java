/*
 * Holds one page of search results parsed from the response, together with two values the
 * requester sets: the search text and the first-page flag. Keeping them on the event lets whoever
 * receives it see which query and which page the results belong to.
 */
package yibo.hikari.cn.yibo.event;

import yibo.hikari.cn.yibo.model.MovieInfo;

/**
 * 搜索数据事件
 */
public class SearchActivityDataEvent {
    private int code;//200为成功
    private String msg;
    private ListData<MovieInfo> data;
    private String text;//搜索内容，请求方设置
    private boolean firstEnter;//是否为第一页，请求方设置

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        this.firstEnter = firstEnter;
    }
}
