/*
 * Scans the installed packages for either of two hard-coded package names and returns true on the
 * first match.
 */
package yibo.hikari.cn.yibo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * 已安装应用相关
 */

public class ApplicationUtil {

    /**
     * 是否安装了QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        // Flag 0 requests no extra package details; only packageName is read.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            if (packageInfo.packageName.equals("com.tencent.mobileqq") || packageInfo.packageName.equals("com.tencent.qim")) {
                return true;
            }
        }
        return false;
    }
}
