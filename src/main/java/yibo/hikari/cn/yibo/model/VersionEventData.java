/*
 * Version information built through setters, unlike the read-only VersionEvent, and holding its
 * two timestamps as Date values. id, deleteStatus, createTime and admitTime can be set but have no
 * getters here.
 */
package yibo.hikari.cn.yibo.model;

import java.util.Date;

/**
 * 版本信息对象
 */
public class VersionEventData {
    private String id;
    private String versionCode;//版本号
    private String versionName;//版本名称
    private String downPath;//apk下载路径
    private String toast;//更新说明
    private String deleteStatus;
    /**
     * The Gson in JsonUtils writes and reads Dates with one fixed pattern, so object2json output
     * parses back through jsonObject2Bean; seconds survive and milliseconds are dropped.
     */
    private Date createTime;
    private Date admitTime;

    public void setId(String id) {
        this.id = id;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownPath() {
        return downPath;
    }

    public void setDownPath(String downPath) {
        this.downPath = downPath;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setAdmitTime(Date admitTime) {
        this.admitTime = admitTime;
    }
}
