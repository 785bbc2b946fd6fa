/*
 * getList returns the stored list as is, or null if never filled.
 */
package yibo.hikari.cn.yibo.event;

import java.util.List;

/**
 * 数据事件中的列表数据，对应json的 "data":{"list":[…]}
 */
public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
