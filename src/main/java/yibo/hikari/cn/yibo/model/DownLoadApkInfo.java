/*
 * Holds one app-wide set of download locations for an update APK, built from the app's package
 * name and a VersionEventData. Callers get the shared object through getInstance and must call
 * create before reading the paths or URL. Until then, the three name fields keep their initial
 * values and the two files and the URL are null. The setters, including the static setInfo, can
 * overwrite any derived value or replace the shared object after create has run.
 */
package yibo.hikari.cn.yibo.model;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * 下载apk需要用的model
 */

public class DownLoadApkInfo {

    /**
     * Created lazily by getInstance; setInfo can swap it, and getInfo returns it without creating
     * it, so getInfo can return null before the first getInstance call.
     */
    private static DownLoadApkInfo info;

    private String downLoadPackageName="";//包名名称
    private String downLoadPathName="";//根路径名称
    private String downLoadFileName="";//下载的文件名称
    private File downLoadPath=null;//根路径
    private File downLoadFile=null;//下载完成的文件
    private String downLoadUrl=null;//下载路径
    private VersionEventData versionInfo;

    public static DownLoadApkInfo getInstance() {
        synchronized (DownLoadApkInfo.class) {
            // Creation happens inside the class lock, so two threads calling at once still share a
            // single object.
            if (info == null) {
                info = new DownLoadApkInfo();
            }
        }
        return info;
    }

    /**
     * Derives every location from the package name and version code. For example, with package p
     * and version code 7, the directory is <external storage>/p/ and the file is <external
     * storage>/p/p7.apk. The directory is created if it is missing. Only the File object for the
     * APK is built here; no file is written. Calling this again with a newer version replaces all
     * fields, including the stored version info.
     */
    public void create(Context context, VersionEventData versionInfo){
        downLoadPackageName =context.getPackageName() ;
        downLoadPathName = Environment.getExternalStorageDirectory() + "/"+downLoadPackageName+"/";
        // The version code is part of the file name, so each version gets its own APK path in the
        // same directory.
        downLoadFileName = Environment.getExternalStorageDirectory() + "/"+downLoadPackageName+"/"+downLoadPackageName+versionInfo.getVersionCode()+".apk";
        Log.d("dangs","downLoadFileName："+downLoadFileName);
        downLoadPath=new File(Environment.getExternalStorageDirectory(),downLoadPackageName);
        if (!downLoadPath.exists()) {
            downLoadPath.mkdirs();
        }
        downLoadPath.listFiles();
        downLoadFile=new File(downLoadFileName);
        // The download URL comes straight from the version info's down path, with no check.
        downLoadUrl=versionInfo.getDownPath();
        this.versionInfo=versionInfo;
    }

    public String getDownLoadPackageName() {
        return downLoadPackageName;
    }

    public void setDownLoadPackageName(String downLoadPackageName) {
        this.downLoadPackageName = downLoadPackageName;
    }

    public String getDownLoadPathName() {
        return downLoadPathName;
    }

    public void setDownLoadPathName(String downLoadPathName) {
        this.downLoadPathName = downLoadPathName;
    }

    public String getDownLoadFileName() {
        return downLoadFileName;
    }

    public void setDownLoadFileName(String downLoadFileName) {
        this.downLoadFileName = downLoadFileName;
    }

    public File getDownLoadPath() {
        return downLoadPath;
    }

    public void setDownLoadPath(File downLoadPath) {
        this.downLoadPath = downLoadPath;
    }

    public File getDownLoadFile() {
        return downLoadFile;
    }

    public void setDownLoadFile(File downLoadFile) {
        this.downLoadFile = downLoadFile;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public static DownLoadApkInfo getInfo() {
        return info;
    }

    public static void setInfo(DownLoadApkInfo info) {
        DownLoadApkInfo.info = info;
    }

    public VersionEventData getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(VersionEventData versionInfo) {
        this.versionInfo = versionInfo;
    }
}
