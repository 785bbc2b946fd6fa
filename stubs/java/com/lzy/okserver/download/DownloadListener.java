// Stand-in for com.lzy.okserver.download.DownloadListener (okserver 2.x, not served).
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {
    /**
     * Ignores the tag, which the okserver class keeps.
     */
    public DownloadListener(String tag) {
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
