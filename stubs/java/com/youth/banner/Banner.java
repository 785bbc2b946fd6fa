// Stand-in for com.youth.banner.Banner of banner 1.x (not served by any registry here); the pages
// turn in the support library's ViewPager.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows images as pages with a title bar and a row of circle indicators at the bottom, and turns
 * the pages on its own while autoplay is on.
 */
public class Banner extends FrameLayout {
    /**
     * Banner style with the circle indicator inside the title bar (BannerConfig value 5). Other
     * styles put the indicator in a row of its own above the title bar.
     */
    private static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    private final ViewPager viewPager;
    private final TextView bannerTitle;
    /**
     * Indicator row above the title bar, and the one inside it.
     */
    private final LinearLayout indicator, indicatorInside;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int bannerStyle;
    private ImageLoaderInterface imageLoader;
    private List<?> imageUrls;
    private List<String> titles;
    private boolean isAutoPlay = true;
    private int delayTime = 2000;
    private OnBannerListener listener;
    /**
     * Number of pages built by the last start().
     */
    private int count;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                // This wraps from the last page back to the first with an ordinary page change, so
                // the pager scrolls back across every page. Banner 1.x instead adds a copy of each
                // end page and jumps between them, so its turn always moves forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        indicator.setPadding(padding, padding, padding, padding);
        bottom.addView(indicator, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0x44000000);
        titleBar.setPadding(padding, padding, padding, padding);
        bannerTitle = new TextView(context);
        bannerTitle.setTextColor(Color.WHITE);
        bannerTitle.setSingleLine(true);
        titleBar.addView(bannerTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicatorInside = new LinearLayout(context);
        titleBar.addView(indicatorInside, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bottom.addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // A transformer that cannot be built throws here as IllegalArgumentException, where
            // banner 1.x only logs the error and leaves the pager as it was.
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Places the indicator row: BannerConfig LEFT is 5, CENTER 6, RIGHT 7.
     */
    public void setIndicatorGravity(int type) {
        indicator.setGravity(type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the pages and indicators from the images set so far, shows the first page and starts
     * autoplay if it is on.
     */
    @SuppressWarnings("unchecked")
    public void start() {
        int dotSize = (int) (6 * getResources().getDisplayMetrics().density);
        LinearLayout dots = bannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE ? indicatorInside : indicator;
        indicator.removeAllViews();
        indicatorInside.removeAllViews();
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            View page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), imageUrls.get(i), page);
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            View dot = new View(getContext());
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.leftMargin = dotSize / 2;
            params.rightMargin = dotSize / 2;
            dots.addView(dot, params);
        }
        count = pages.size();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
        if (isAutoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Touching the banner does not pause autoplay in this stub. Banner 1.x stops autoplay on touch
     * down and starts it again on release while autoplay is on.
     */
    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    /**
     * Shows the title of the page and marks its indicator.
     */
    private void showPage(int position) {
        if (titles != null && position < titles.size()) {
            bannerTitle.setText(titles.get(position));
        }
        LinearLayout dots = bannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE ? indicatorInside : indicator;
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
