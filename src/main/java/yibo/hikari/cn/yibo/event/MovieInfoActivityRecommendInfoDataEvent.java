/*
 * Holds the parsed response for the recommendations on a film's detail screen: status code,
 * message and a data wrapper of MovieInfo list items.
 */
package yibo.hikari.cn.yibo.event;

import yibo.hikari.cn.yibo.model.MovieInfo;

/**
 * 影片详情界面推荐数据事件
 */
public class MovieInfoActivityRecommendInfoDataEvent {
    private int code;//200为成功
    private String msg;
    private ListData<MovieInfo> data;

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
}
