/*
 * Carries the state of an APK download: the current and total download sizes plus a status.
 * Nothing here computes or checks the values, so the sender sets all three and the receiver reads
 * them as given.
 */
package yibo.hikari.cn.yibo.event;

/**
 * 下载更新（新版本）APK事件
 */

public class DownLoadApkEvent {
    private long currendDownSize;
    private long totalDownSize;
    private DownStatus status;

    public long getCurrendDownSize() {
        return currendDownSize;
    }

    public void setCurrendDownSize(long currendDownSize) {
        this.currendDownSize = currendDownSize;
    }

    public long getTotalDownSize() {
        return totalDownSize;
    }

    public void setTotalDownSize(long totalDownSize) {
        this.totalDownSize = totalDownSize;
    }

    public DownStatus getStatus() {
        return status;
    }

    public void setStatus(DownStatus status) {
        this.status = status;
    }

    public enum DownStatus{
        Refreash,
        Finish,
        ERROR,
        INSTALL,
    }
}
