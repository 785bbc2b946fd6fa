/*
 * Formats a millisecond duration as hours, minutes and seconds.
 */
package yibo.hikari.cn.yibo.utils;

/**
 * 时间格式化工具
 */
public class TimeUtils {

    /**
     * 毫秒转为"1小时2分3秒"形式，不足1小时时省略小时
     */
    public static String formatDuring(long ms) {
        long hours = ms / (1000 * 60 * 60);
        // e.g. 3723000 ms: 1 hour, a remainder of 123000 gives 2 minutes, then 3 seconds; leftover
        // milliseconds are dropped.
        long minutes = ms % (1000 * 60 * 60) / (1000 * 60);
        long seconds = ms % (1000 * 60) / 1000;
        String text = minutes + "分" + seconds + "秒";
        if (hours > 0) {
            text = hours + "小时" + text;
        }
        return text;
    }
}
