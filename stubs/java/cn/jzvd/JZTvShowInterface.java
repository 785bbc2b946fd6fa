// Stands in for cn.jzvd.JZTvShowInterface of the forked JiaoZiVideoPlayer the app was built with
// (not in cn.jzvd:jiaozivideoplayer 7.0.5): the callback of the player's TV button, set through
// MyJzvd.setJzTvShowInterface.
package cn.jzvd;

public interface JZTvShowInterface {
    void click();
}
