/*
 * Groups the films of one category for a list screen; these groups arrive inside the data of
 * MainActivityTeleplayFragmentTeleplayDataEvent.
 */
package yibo.hikari.cn.yibo.model;

import java.util.List;

/**
 * 分类影片列表对象
 */
public class MovieList {
    private String title;//分类标题
    private String typeId;//分类id
    private String bigType;//大类，为空时显示更多
    private List<MovieInfo> list;//影片列表

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getBigType() {
        return bigType;
    }

    public List<MovieInfo> getList() {
        return list;
    }
}
