/*
 * Sets up process-wide state at start-up: the application context, the download directory path and
 * the bitmap quality saved under "bitmapConfig" in the "setting" preferences. It then configures
 * the image loader from them. initDisplayImageOption reads the static context, so it works only
 * after onCreate has run.
 */
package yibo.hikari.cn.yibo.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：初始化图片加载器与下载目录
 */

public class MainApplication extends Application {
    private static Context context;
    public static int bitMapConfig = -1;//5为高清，其他为清晰
    public static String downLoadDir;//视频下载目录

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        downLoadDir = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/download";
        // Yields -1 when nothing is saved; that value, like any value except 5, selects RGB_565.
        bitMapConfig = getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("bitmapConfig", -1);
        initDisplayImageOption();
    }

    /**
     * 按bitMapConfig重建默认显示参数并重新初始化图片加载器（各列表只用默认参数显示图片）
     */
    public static void initDisplayImageOption() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(bitMapConfig == 5 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .build();
        // Destroying the running instance first lets init take the new options, so calling this
        // again after changing bitMapConfig has effect.
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
        ImageLoader.getInstance().init(config);
    }
}
