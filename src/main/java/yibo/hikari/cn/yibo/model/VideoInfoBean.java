/*
 * Holds one playback source inside VideoBean: its title, play type, episode URLs and the index of
 * the last episode touched. The constructor turns null titles and play types into "" and sets the
 * index from the list's contents. VideoBean then reads and moves the index as episodes are clicked
 * or advanced.
 */
package yibo.hikari.cn.yibo.model;

import java.util.List;

/**
 * 播放源对象
 */

public class VideoInfoBean {
    String sourceTitle;//播放源标题
    String sourcePlayType;//播放源类型
    List<MovieUrl> urlList;//播放的url对象
    int lastTouchPosition;//上次点击的选集

    public VideoInfoBean(List<MovieUrl> urlList,String sourceTitle,String sourcePlayType,int currentPlayposition) {
        this.urlList = urlList;
        // -1 marks a source with no playable episode; VideoBean treats -1 as "nothing to play" in
        // getCurrentPlayMovieInfo. Otherwise the index starts at the first episode.
        if(urlList==null||urlList.size()<=0){
            lastTouchPosition=-1;
        }else{
            //初始化
            lastTouchPosition=0;
        }
        // Replacing null with "" lets VideoBean call equals on the title without a null check.
        if(sourceTitle==null){
            this.sourceTitle = "";
        }else{
            this.sourceTitle = sourceTitle;
        }
        if(sourcePlayType==null){
            this.sourcePlayType = "";
        }else{
            this.sourcePlayType = sourcePlayType;
        }
    }

    public List<MovieUrl> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<MovieUrl> urlList) {
        this.urlList = urlList;
    }

    public int getLastTouchPosition() {
        return lastTouchPosition;
    }

    public void setLastTouchPosition(int lastTouchPosition) {
        this.lastTouchPosition = lastTouchPosition;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public String getSourcePlayType() {
        return sourcePlayType;
    }

    public void setSourcePlayType(String sourcePlayType) {
        this.sourcePlayType = sourcePlayType;
    }
}
