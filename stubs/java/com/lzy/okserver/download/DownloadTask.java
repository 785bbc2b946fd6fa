// Stand-in for com.lzy.okserver.download.DownloadTask (okserver 2.x, not served): start() downloads the URL with
// okhttp3 on a background thread into MainApplication.downLoadDir (the folder MainActivityService.DownLoad implies;
// no folder is set on OkDownload) under fileName, calling the listener on that thread.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import yibo.hikari.cn.yibo.application.MainApplication;

public class DownloadTask {
    private static final OkHttpClient client = new OkHttpClient();
    private final GetRequest<File> request;
    private DownloadListener listener;
    private String fileName;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
    }

    /**
     * Ignored here; okserver stores the priority on the task.
     */
    public DownloadTask priority(int priority) {
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Writes nothing here; okserver saves the task to its download database.
     */
    public DownloadTask save() {
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start() {
        new Thread() {
            public void run() {
                Progress progress = new Progress();
                listener.onStart(progress);
                File file = new File(MainApplication.downLoadDir, fileName);
                try (Response response = client.newCall(new Request.Builder().url(request.getUrl()).build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    file.getParentFile().mkdirs();
                    try (InputStream is = response.body().byteStream(); OutputStream os = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = is.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                            // Only exception is ever set on Progress, so no sizes or fraction
                            // reach listeners, unlike okserver.
                            listener.onProgress(progress);
                        }
                    }
                } catch (IOException | IllegalArgumentException e) {
                    progress.exception = e;
                    listener.onError(progress);
                    return;
                }
                listener.onFinish(file, progress);
            }
        }.start();
    }
}
