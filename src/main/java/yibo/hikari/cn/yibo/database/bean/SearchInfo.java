/*
 * Holds a search string and its creation Date. The constructor and setter keep the caller's Date
 * object and the getter returns it, so later changes to that Date show here.
 */
package yibo.hikari.cn.yibo.database.bean;

/**
 * Entity mapped to table "searchInfo".
 */
public class SearchInfo {

    private String searchString;
    private java.util.Date createTime;

    public SearchInfo() {
    }

    public SearchInfo(String searchString, java.util.Date createTime) {
        this.searchString = searchString;
        this.createTime = createTime;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

}
