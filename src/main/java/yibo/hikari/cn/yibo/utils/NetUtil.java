/*
 * Reports whether the active network is Wi-Fi; with no active network, getActiveNetworkInfo
 * returns null and the result is false.
 */
package yibo.hikari.cn.yibo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */

public class NetUtil {

    /**
     * 当前网络是否为wifi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
