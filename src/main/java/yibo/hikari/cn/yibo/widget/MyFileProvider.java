package yibo.hikari.cn.yibo.widget;

import android.support.v4.content.FileProvider;

/**
 * 描述：下载文件解决7.0安装问题
 */
public class MyFileProvider extends FileProvider {
}
