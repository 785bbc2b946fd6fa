/*
 * Keeps the list of playback sources for one video and two indexes into it. The show position is
 * the source whose episodes are on screen (picked with the spinner); the play position is the
 * source currently playing. Both stay -1 until the first source is added and then start at 0.
 * Picking a spinner item only moves the show position. Clicking an episode copies the show
 * position into the play position and records the episode in that source's lastTouchPosition.
 * Next-episode, current-URL and history-restore calls all read or write these shared indexes.
 */
package yibo.hikari.cn.yibo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前需要显示以及播放的视频链接详情对象
 */

public class VideoBean {

    int currentPlayBeanPosition = -1;//表示当前播放的BeanInfo的位置
    int currentShowBeanPosition = -1;//表示当前显示的Bean的位置

    //播放源列表
    List<VideoInfoBean> beanList = new ArrayList<>();

    public VideoBean() {
        currentPlayBeanPosition = -1;//表示当前播放的BeanInfo的位置
        currentShowBeanPosition = -1;//表示当前显示的Bean的位置
    }

    /**
     * 添加单个播放源对象
     */
    public void addVedioInfo(MovieUrlList movieUrlList){
        // Each source's last touched episode starts at 0, or at -1 when its url list is null or
        // empty.
        VideoInfoBean temp = new VideoInfoBean(movieUrlList.getList(),movieUrlList.getSourceTitle(),movieUrlList.getSourcePlayType(),0);
        beanList.add(temp);
        // Only the first source added sets the positions; later sources keep both indexes where
        // they are.
        if(currentPlayBeanPosition==-1){
            currentPlayBeanPosition=0;
        }
        if(currentShowBeanPosition==-1){
            currentShowBeanPosition=0;
        }
    }

    /**
     * 获取当前播放的视频信息
     */
    public MovieUrl getCurrentPlayMovieInfo(){
        // Null covers no source yet, a play index past the list, a source with no url list, and a
        // source whose lastTouchPosition is -1 or past its list.
        if(currentPlayBeanPosition==-1||beanList==null||currentPlayBeanPosition>=beanList.size()){
            return null;
        }
        VideoInfoBean tempBean = beanList.get(currentPlayBeanPosition);
        if(tempBean.getUrlList()==null||tempBean.lastTouchPosition==-1||tempBean.lastTouchPosition>=tempBean.getUrlList().size()){
            return null;
        }
        MovieUrl info = tempBean.getUrlList().get(tempBean.getLastTouchPosition());
        return info;
    }

    /**
     * 在配置选集列表中获取SpinnerItemSelected后需要显示的数据
     */
    public VideoInfoBean getSpinnerItemSelectedInfo(int position){
        // Only the upper bound is checked; for example, with 2 sources, position 2 gives null.
        if(beanList.size()<=position){
            return null;
        }
        VideoInfoBean info = beanList.get(position);
        return info;
    }

    /**
     * 获取当前播放源需要显示的数据内容
     */
    public VideoInfoBean getPlayingSpinnerItemSelectedInfo(){
        if(currentPlayBeanPosition==-1||beanList.size()<=currentPlayBeanPosition){
            return null;
        }
        VideoInfoBean info = beanList.get(currentPlayBeanPosition);
        return info;
    }

    /**
     * 在配置选集列表中Spinner 选择后
     */
    public void onSpinnerItemSelected(int position){
        // The playing source is left alone, so browsing another source does not switch playback
        // until an episode is clicked.
        currentShowBeanPosition = position;
    }

    /**
     * 在配置选集列表中Spinner 选择后并且指定播放源
     */
    public void onSpinnerItemSelectedAndPlayLastTouch(int position){
        // Moves both indexes to the picked source, so playback resumes at that source's own stored
        // lastTouchPosition.
        currentShowBeanPosition = position;
        currentPlayBeanPosition = position;
    }

    /**
     * 记录Adapter点击后存储数据
     */
    public void onRecodeAdapterItemClick(int position){
        // Expects a valid show index and a non-null url list on that source; an index at or beyond
        // the list size is ignored and nothing changes.
        if(position>=beanList.get(currentShowBeanPosition).getUrlList().size()){
            return;
        }
        beanList.get(currentShowBeanPosition).setLastTouchPosition(position);
        currentPlayBeanPosition = currentShowBeanPosition;
    }

    /**
     * 记录Adapter点击后存储数据
     */
    public MovieUrl getRecodeAdapterItemMovieUrl(int position){
        if(position>=beanList.get(currentShowBeanPosition).getUrlList().size()){
            return null;
        }
        // Same bookkeeping as onRecodeAdapterItemClick, but it also returns the clicked URL, or
        // null when the index is out of range.
        currentPlayBeanPosition = currentShowBeanPosition;
        beanList.get(currentPlayBeanPosition).setLastTouchPosition(position);
        return beanList.get(currentShowBeanPosition).getUrlList().get(position);
    }

    /**
     * 获取SourceTitle List 用于initSpinner
     */
    public List<String> getSpinnerList(){
        // Titles follow beanList order, so spinner index i selects beanList index i in the spinner
        // callbacks.
        List<String> list = new ArrayList<>();
        for (int i=0;i<beanList.size();i++){
            list.add(beanList.get(i).getSourceTitle());
        }
        return list;
    }

    /**
     * 获取下一个播放链接的视频
     */
    public MovieUrl changeToNextVideo(){
        // Moves only within the playing source. At the last episode, or with no url list, the
        // result is null and nothing changes.
        int nextPosition = beanList.get(currentPlayBeanPosition).getLastTouchPosition()+1;
        //如果有下一个页面
        if(beanList.get(currentPlayBeanPosition).getUrlList()!=null&&nextPosition<beanList.get(currentPlayBeanPosition).getUrlList().size()){
            // For example, with 4 URLs and a last touch of 2, index 3 is recorded and returned.
            // From 3, the next index is 4, which fails the bound, so the method returns null.
            beanList.get(currentPlayBeanPosition).setLastTouchPosition(nextPosition);
            return beanList.get(currentPlayBeanPosition).getUrlList().get(nextPosition);
        }
        return null;
    }

    public int getCurrentPlayBeanPosition() {
        return currentPlayBeanPosition;
    }

    public void setCurrentPlayBeanPosition(int currentPlayBeanPosition) {
        this.currentPlayBeanPosition = currentPlayBeanPosition;
    }

    public int getCurrentShowBeanPosition() {
        return currentShowBeanPosition;
    }

    public void setCurrentShowBeanPosition(int currentShowBeanPosition) {
        this.currentShowBeanPosition = currentShowBeanPosition;
    }

    /**
     * 根据HistoryInfo改变播放获取最新的currentPlayBeanPosition和currentShowBeanPosition
     */
    public void changeCurrentPlayMovieInfoByHistoryInfo(yibo.hikari.cn.yibo.database.bean.MovieInfo info){
        // Restores state from a history record: the first source whose title matches and whose
        // list holds the saved URL wins. Both indexes move there and the matching episode becomes
        // its last touch. If nothing matches, the state stays as it was.
        String lastWatchMovieSource = info.getLastWatchMovieSourceStr();
        //先找到符合条件的sourceTitle
        for(int i=0;i<beanList.size();i++){
            // Source titles are never null here, because VideoInfoBean stores "" in place of a
            // null title.
            if(beanList.get(i).getSourceTitle().equals(lastWatchMovieSource)&&beanList.get(i).getUrlList()!=null){
                for(int j=0;j<beanList.get(i).getUrlList().size();j++){
                    if(beanList.get(i).getUrlList().get(j).getUrl().equals(info.getLastWatchUrl())){
                        currentShowBeanPosition = i;
                        currentPlayBeanPosition = i;
                        beanList.get(i).setLastTouchPosition(j);
                        return;
                    }
                }
            }
        }
    }
}
