/*
 * One playable episode: its title and a URL that may need AESUtils.decrypt before use.
 */
package yibo.hikari.cn.yibo.model;

/**
 * 单个播放链接对象
 */
public class MovieUrl {
    private String title;//选集标题
    private String url;//播放路径（可能已加密）

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
