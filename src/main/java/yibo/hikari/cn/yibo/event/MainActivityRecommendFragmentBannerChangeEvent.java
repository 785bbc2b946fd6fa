package yibo.hikari.cn.yibo.event;

/**
 * MainActivity中轮播图翻页事件
 */
public class MainActivityRecommendFragmentBannerChangeEvent {
}
