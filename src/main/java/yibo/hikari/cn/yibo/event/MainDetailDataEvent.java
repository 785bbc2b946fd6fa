/*
 * Holds the parsed response for one film's detail request: status code, message and a data wrapper
 * of MovieDetail objects, which include the play sources.
 */
package yibo.hikari.cn.yibo.event;

import yibo.hikari.cn.yibo.model.MovieDetail;

/**
 * 影片详情数据事件
 */
public class MainDetailDataEvent {
    private int code;//200为成功
    private String msg;
    private ListData<MovieDetail> data;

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

    public ListData<MovieDetail> getData() {
        return data;
    }
}
