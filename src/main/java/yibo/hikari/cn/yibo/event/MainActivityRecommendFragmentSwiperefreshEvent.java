package yibo.hikari.cn.yibo.event;

/**
 * MainActivityRecommendFragment中swiperefresh事件
 */
public class MainActivityRecommendFragmentSwiperefreshEvent {
}
