// Stand-in for com.youth.banner.listener.OnBannerListener of banner 1.x (not served by any registry
// here).
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * position is the tapped page, 0 to the image count minus one.
     */
    void OnBannerClick(int position);
}
