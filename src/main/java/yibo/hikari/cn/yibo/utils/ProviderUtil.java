/*
 * Builds the FileProvider authority from the package name, e.g. package a.b gives
 * a.b.fileprovider.
 */
package yibo.hikari.cn.yibo.utils;

import android.content.Context;

/**
 * FileProvider相关
 */

public class ProviderUtil {

    /**
     * FileProvider的authority（与AndroidManifest一致）
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
