/*
 * Streams a downloaded APK body into a file on the calling thread and reports progress, failure
 * and completion as DownLoadApkEvent posts on the default EventBus. It also formats byte counts
 * for display.
 */
package yibo.hikari.cn.yibo.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import yibo.hikari.cn.yibo.event.DownLoadApkEvent;

/**
 * 文件工具类
 */

public class FileUtils {

    /**
     * 把下载的apk写入文件（同步执行），进度、完成、失败通过DownLoadApkEvent通知
     */
    public static void writeFile2Disk(Response<ResponseBody> response, File file, Context context) {
        ResponseBody body = response.body();
        // OkHttp returns -1 when the length is unknown, and that value is passed on as the total
        // in every progress event.
        long totalLength = body.contentLength();
        long currentLength = 0;
        // try-with-resources closes both streams, also when reading or writing fails.
        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                currentLength += len;
                // One event is posted per read of at most 8192 bytes, so a 20 MB file produces at
                // least 2560 progress events.
                postEvent(DownLoadApkEvent.DownStatus.Refreash, currentLength, totalLength);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The error event carries zero sizes, and the return skips the Finish event.
            postEvent(DownLoadApkEvent.DownStatus.ERROR, 0, 0);
            return;
        }
        postEvent(DownLoadApkEvent.DownStatus.Finish, totalLength, totalLength);
    }

    private static void postEvent(DownLoadApkEvent.DownStatus status, long currendDownSize, long totalDownSize) {
        DownLoadApkEvent event = new DownLoadApkEvent();
        event.setStatus(status);
        event.setCurrendDownSize(currendDownSize);
        event.setTotalDownSize(totalDownSize);
        EventBus.getDefault().post(event);
    }

    /**
     * 文件大小格式化，如 512B、1.50KB、12.30MB
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // e.g. 1536 bytes is not below 1024 but is below 1048576, so it prints 1536 / 1024.0
            // as 1.50KB.
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
