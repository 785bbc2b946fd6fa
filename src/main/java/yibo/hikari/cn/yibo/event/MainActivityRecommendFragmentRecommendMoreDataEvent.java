/*
 * Carries one recommend load-more response: a status code, a message and a ListData of MovieInfo.
 * It also holds three values the requester sets: the refresh flag, the category id and its title.
 * A handler can use these to tell which category and which mode a result belongs to.
 */
package yibo.hikari.cn.yibo.event;

import yibo.hikari.cn.yibo.model.MovieInfo;

/**
 * 推荐界面更多影片数据事件
 */
public class MainActivityRecommendFragmentRecommendMoreDataEvent {
    private int code;//200为成功
    private String msg;
    private ListData<MovieInfo> data;
    private boolean refresh;//是否为刷新（否则为加载更多），请求方设置
    private String typeId;//请求的分类id，请求方设置
    private String title;//分类标题，请求方设置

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
     * data has no setter in this class and is null until filled.
     */
    public ListData<MovieInfo> getData() {
        return data;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
