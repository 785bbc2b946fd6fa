/*
 * Holds the latest-version record from the update check through getters only. Every field is a
 * String, including both timestamps, which stay as text in a fixed pattern rather than the Date
 * values used by VersionEventData.
 */
package yibo.hikari.cn.yibo.event;

/**
 * 版本数据事件（json无code/msg外层）
 */
public class VersionEvent {
    private String id;
    private String versionCode;
    private String versionName;
    private String downPath;//新版本apk下载路径
    private String toast;//更新说明
    private String deleteStatus;
    private String createTime;//yyyy-MM-dd HH:mm:ss
    private String admitTime;//yyyy-MM-dd HH:mm:ss

    public String getId() {
        return id;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownPath() {
        return downPath;
    }

    public String getToast() {
        return toast;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAdmitTime() {
        return admitTime;
    }
}
