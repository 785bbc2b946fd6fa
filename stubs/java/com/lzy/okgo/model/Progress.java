// Stand-in for com.lzy.okgo.model.Progress (okgo 3.x, not served): the download state handed to a DownloadListener.
package com.lzy.okgo.model;

public class Progress {
    public Throwable exception;
}
