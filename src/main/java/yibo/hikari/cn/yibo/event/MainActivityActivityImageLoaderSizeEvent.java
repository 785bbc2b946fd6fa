/*
 * Carries the image loader's memory and disk sizes as ready-made strings; no defaults are set, so
 * an unset size reads as null.
 */
package yibo.hikari.cn.yibo.event;

/**
 * 刷新MainActivity图片加载器的大小
 */
public class MainActivityActivityImageLoaderSizeEvent {
    private String memorysize;
    private String disksize;

    public String getDisksize() {
        return disksize;
    }

    public void setDisksize(String disksize) {
        this.disksize = disksize;
    }

    public String getMemorysize() {
        return memorysize;
    }

    public void setMemorysize(String memorysize) {
        this.memorysize = memorysize;
    }
}
