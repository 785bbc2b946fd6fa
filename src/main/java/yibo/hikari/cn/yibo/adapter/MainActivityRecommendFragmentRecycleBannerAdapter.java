/*
 * Supplies ViewPager pages that cycle through the first five entries of the shuffling list.
 * getCount reports Integer.MAX_VALUE so paging keeps going, and instantiateItem maps each page to
 * entry position % 5. Each page is an inflated poster-and-title view that is added to the
 * container and returned as the page key.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainViewpagerItemBinding;
import yibo.hikari.cn.yibo.model.MovieInfo;

public class MainActivityRecommendFragmentRecycleBannerAdapter extends PagerAdapter {
    public List<MovieInfo> getShufflingList() {
        return shufflingList;
    }

    public void setShufflingList(List<MovieInfo> shufflingList) {
        this.shufflingList = shufflingList;
    }

    List<MovieInfo> shufflingList;
    Context context;
    public MainActivityRecommendFragmentRecycleBannerAdapter(Context context, List<MovieInfo> shufflingList) {
        this.shufflingList = shufflingList;
        this.context=context;
    }


    /**
     * The page object is the inflated root view, so an identity check matches a page to its view.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FragmentActivityMainViewpagerItemBinding binding=DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),R.layout.fragment_activity_main_viewpager_item,container,false);
        // Pages are filled only when there are at least five entries, which keeps position % 5 in
        // range; with fewer entries the page stays empty. Example: page 12 shows entry 2.
        if(shufflingList.size()>=5)
        {
            ImageLoader.getInstance().displayImage(shufflingList.get(position%5).getMoviePoster(),binding.imageView);
            binding.textView.setText(shufflingList.get(position%5).getMovieTitle());
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Removes the view that instantiateItem added for this page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        int size=Integer.MAX_VALUE;
        return size;
    }

}
