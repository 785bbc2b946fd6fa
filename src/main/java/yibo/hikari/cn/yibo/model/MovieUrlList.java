/*
 * Groups one playback source as handed over for multi-source playback: its title, its play type
 * and its ordered list of episode URLs. VideoBean.addVedioInfo copies these three values into a
 * VideoInfoBean; this class itself applies no defaults.
 */
package yibo.hikari.cn.yibo.model;

import java.util.List;

/**
 * 多线路播放adapter存储的对象
 */

public class MovieUrlList {
    private String sourceTitle;//播放源标题
    private String sourcePlayType;//播放源类型
    private List<MovieUrl> list;//播放路径

    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public List<MovieUrl> getList() {
        return list;
    }

    public void setList(List<MovieUrl> list) {
        this.list = list;
    }

    public String getSourcePlayType() {
        return sourcePlayType;
    }

    public void setSourcePlayType(String sourcePlayType) {
        this.sourcePlayType = sourcePlayType;
    }
}
