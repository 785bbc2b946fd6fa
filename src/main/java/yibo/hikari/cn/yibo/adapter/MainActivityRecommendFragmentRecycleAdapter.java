/*
 * Feeds the recommend screen's RecyclerView. Row 0 is a rotating banner built from the shuffling
 * list. Each later row shows one MovieList group from allList, which holds the recommend groups
 * followed by the dash groups. getItemViewType and onCreateViewHolder choose a banner or an info
 * holder by position. onBindViewHolder fills an info row's seven slots from the group's list and
 * wires click listeners that call MainActivityService after ViewUtils.showLoading. The list
 * setters rebuild allList, and bannerPlay reaches the banner through the binding saved when the
 * banner holder was created.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.activity.MainActivityRecommendFragment;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoBinding;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainViewpagerBinding;
import yibo.hikari.cn.yibo.listener.InfoItemClickListener;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.GlideImageLoader;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class MainActivityRecommendFragmentRecycleAdapter extends RecyclerView.Adapter{

    /**
     * View type for row 0. onCreateViewHolder compares only against this value, so every other
     * type it receives gets the info layout.
     */
    public static final int BANNER=1;
    public static final int LISTINFO=2;
    List<MovieList> dashList;
    List<MovieInfo> shufflingList;
    List<MovieList> recommendList;
    /**
     * Rows after the banner: the recommendList entries first, then the dashList entries. Row p (p
     * ≥ 1) binds allList.get(p - 1).
     */
    List<MovieList> allList;
    /**
     * Binding of the most recently created banner holder. It stays null until RecyclerView asks
     * for a BANNER holder, and bannerPlay does nothing while it is null.
     */
    FragmentActivityMainViewpagerBinding shufflingbinding;
    Context context;
    /**
     * Null lists become empty lists so that sizing and binding can rely on them. allList gets the
     * element references copied in, so later changes to the passed lists appear only after
     * setDashList or setRecommendList rebuilds it.
     */
    public MainActivityRecommendFragmentRecycleAdapter(Context context, List<MovieInfo> shufflingList, List<MovieList> dashList, List<MovieList> recommendList) {
        this.context = context;
        if(dashList!=null){
            this.dashList = dashList;
        }else {
            this.dashList=new ArrayList<>();
        }
        if(shufflingList!=null){
            this.shufflingList = shufflingList;
        }else {
            this.shufflingList=new ArrayList<>();
        }
        if(recommendList!=null){
            this.recommendList = recommendList;
        }else {
            this.recommendList=new ArrayList<>();
        }
        this.allList=new ArrayList<>();
        this.allList.addAll(this.recommendList);
        this.allList.addAll(this.dashList);
    }
    /**
     * Inflates the banner layout for BANNER and the info layout for any other type. It keeps the
     * banner binding in shufflingbinding so that bannerPlay can reach the banner later.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==BANNER){
            shufflingbinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.fragment_activity_main_viewpager,parent,false);
            return new MainActivityRecommendFragmentBannerRecycleViewHolder(shufflingbinding);
        }else {
            FragmentActivityMainInfoBinding dashbinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.fragment_activity_main_info,parent,false);
            return new MainActivityRecommendInfoRecycleViewHolder(dashbinding);
        }
    }

    /**
     * Only position 0 is the banner; every other position returns the base adapter's default type,
     * which onCreateViewHolder treats as an info row.
     */
    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return BANNER;
        }else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Binds an info row by shifting the adapter position down by one to index allList (position 3
     * reads index 2), or binds the banner row from shufflingList.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainActivityRecommendInfoRecycleViewHolder) {
            final int tempPosition=position-1;
            final MainActivityRecommendInfoRecycleViewHolder infoHolder=(MainActivityRecommendInfoRecycleViewHolder)holder;
            infoHolder.getDashbinding().textViewTitle.setText(allList.get(tempPosition).getTitle());
            // start is the index of the next movie to place. info1 takes item 0 and sets start to
            // 1, and each later slot that shows takes item start and then advances it.
            int start=0;
            // The group at index 0 never shows info1, so start stays 0 and info2 takes item 0.
            // Example: a list of 3 at index 2 shows items 0, 1, 2 in info1 to info3; the same list
            // at index 0 hides info1 and shows items 0 and 1 in info2 and info3.
            if(allList.get(tempPosition).getList().size()>=1&&tempPosition!=0){
                infoHolder.getDashbinding().info1.frameLayout.setVisibility(View.VISIBLE);
                start=1;
                infoHolder.getDashbinding().info1.textViewTitle.setText(allList.get(tempPosition).getList().get(0).getMovieTitle());
                infoHolder.getDashbinding().info1.frameLayout.setOnClickListener(new InfoItemClickListener(context,allList.get(tempPosition).getList().get(0)));
                infoHolder.getDashbinding().info1.textViewBottom.setText(allList.get(tempPosition).getList().get(0).getMovieRemark());
                infoHolder.getDashbinding().info1.textViewTopRight.setText(allList.get(tempPosition).getList().get(0).getMovieScore());
                // info1's image is loaded in a Runnable posted to the view, so the list lookup
                // happens when the Runnable runs. It prefers movieImg and falls back to the poster
                // when movieImg is null or empty.
                infoHolder.getDashbinding().info1.imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        String movieImg=allList.get(tempPosition).getList().get(0).getMovieImg();
                        if(movieImg!=null&&movieImg.length()!=0){
                            ImageLoader.getInstance().displayImage(movieImg,infoHolder.getDashbinding().info1.imageView);
                        }else{
                            ImageLoader.getInstance().displayImage(allList.get(tempPosition).getList().get(0).getMoviePoster(),infoHolder.getDashbinding().info1.imageView);
                        }
                    }
                });

            }else {
                infoHolder.getDashbinding().info1.frameLayout.setVisibility(View.GONE);
            }
            // Slot n shows only when the list has at least n items. A slot that does not show is
            // set GONE, so a recycled holder does not keep a previous row's movie in that slot.
            if(allList.get(tempPosition).getList().size()>=2){
                infoHolder.getDashbinding().info2.frameLayout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(allList.get(tempPosition).getList().get(start).getMoviePoster(),infoHolder.getDashbinding().info2.imageView);
                infoHolder.getDashbinding().info2.textViewTitle.setText(allList.get(tempPosition).getList().get(start).getMovieTitle());
                infoHolder.getDashbinding().info2.frameLayout.setOnClickListener(new InfoItemClickListener(context,allList.get(tempPosition).getList().get(start)));
                infoHolder.getDashbinding().info2.textViewBottom.setText(allList.get(tempPosition).getList().get(start).getMovieRemark());
                infoHolder.getDashbinding().info2.textViewTopRight.setText(allList.get(tempPosition).getList().get(start).getMovieScore());
                start++;
            }else {
                infoHolder.getDashbinding().info2.frameLayout.setVisibility(View.GONE);
            }
            if(allList.get(tempPosition).getList().size()>=3){
                infoHolder.getDashbinding().info3.frameLayout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(allList.get(tempPosition).getList().get(start).getMoviePoster(),infoHolder.getDashbinding().info3.imageView);
                infoHolder.getDashbinding().info3.textViewTitle.setText(allList.get(tempPosition).getList().get(start).getMovieTitle());
                infoHolder.getDashbinding().info3.frameLayout.setOnClickListener(new InfoItemClickListener(context,allList.get(tempPosition).getList().get(start)));
                infoHolder.getDashbinding().info3.textViewBottom.setText(allList.get(tempPosition).getList().get(start).getMovieRemark());
                infoHolder.getDashbinding().info3.textViewTopRight.setText(allList.get(tempPosition).getList().get(start).getMovieScore());
                start++;
            }else {
                infoHolder.getDashbinding().info3.frameLayout.setVisibility(View.GONE);
            }
            if(allList.get(tempPosition).getList().size()>=4){
                infoHolder.getDashbinding().info4.frameLayout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(allList.get(tempPosition).getList().get(start).getMoviePoster(),infoHolder.getDashbinding().info4.imageView);
                infoHolder.getDashbinding().info4.textViewTitle.setText(allList.get(tempPosition).getList().get(start).getMovieTitle());
                infoHolder.getDashbinding().info4.frameLayout.setOnClickListener(new InfoItemClickListener(context,allList.get(tempPosition).getList().get(start)));
                infoHolder.getDashbinding().info4.textViewBottom.setText(allList.get(tempPosition).getList().get(start).getMovieRemark());
                infoHolder.getDashbinding().info4.textViewTopRight.setText(allList.get(tempPosition).getList().get(start).getMovieScore());
                start++;
            }else {
                infoHolder.getDashbinding().info4.frameLayout.setVisibility(View.GONE);
            }
            if(allList.get(tempPosition).getList().size()>=5){
                infoHolder.getDashbinding().info5.frameLayout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(allList.get(tempPosition).getList().get(start).getMoviePoster(),infoHolder.getDashbinding().info5.imageView);
                infoHolder.getDashbinding().info5.textViewTitle.setText(allList.get(tempPosition).getList().get(start).getMovieTitle());
                infoHolder.getDashbinding().info5.frameLayout.setOnClickListener(new InfoItemClickListener(context,allList.get(tempPosition).getList().get(start)));
                infoHolder.getDashbinding().info5.textViewBottom.setText(allList.get(tempPosition).getList().get(start).getMovieRemark());
                infoHolder.getDashbinding().info5.textViewTopRight.setText(allList.get(tempPosition).getList().get(start).getMovieScore());
                start++;
            }else {
                infoHolder.getDashbinding().info5.frameLayout.setVisibility(View.GONE);
            }
            if(allList.get(tempPosition).getList().size()>=6){
                infoHolder.getDashbinding().info6.frameLayout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(allList.get(tempPosition).getList().get(start).getMoviePoster(),infoHolder.getDashbinding().info6.imageView);
                infoHolder.getDashbinding().info6.textViewTitle.setText(allList.get(tempPosition).getList().get(start).getMovieTitle());
                infoHolder.getDashbinding().info6.frameLayout.setOnClickListener(new InfoItemClickListener(context,allList.get(tempPosition).getList().get(start)));
                infoHolder.getDashbinding().info6.textViewBottom.setText(allList.get(tempPosition).getList().get(start).getMovieRemark());
                infoHolder.getDashbinding().info6.textViewTopRight.setText(allList.get(tempPosition).getList().get(start).getMovieScore());
                start++;
            }else {
                infoHolder.getDashbinding().info6.frameLayout.setVisibility(View.GONE);
            }
            // info7 does not advance start because no slot follows it.
            if(allList.get(tempPosition).getList().size()>=7){
                infoHolder.getDashbinding().info7.frameLayout.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(allList.get(tempPosition).getList().get(start).getMoviePoster(),infoHolder.getDashbinding().info7.imageView);
                infoHolder.getDashbinding().info7.textViewTitle.setText(allList.get(tempPosition).getList().get(start).getMovieTitle());
                infoHolder.getDashbinding().info7.frameLayout.setOnClickListener(new InfoItemClickListener(context,allList.get(tempPosition).getList().get(start)));
                infoHolder.getDashbinding().info7.textViewBottom.setText(allList.get(tempPosition).getList().get(start).getMovieRemark());
                infoHolder.getDashbinding().info7.textViewTopRight.setText(allList.get(tempPosition).getList().get(start).getMovieScore());
            }else {
                infoHolder.getDashbinding().info7.frameLayout.setVisibility(View.GONE);
            }
            // The "more" controls show only when bigType is null, empty or the text "null". Both
            // the image and the text open the group's typeId and title through
            // RecommendMoreInfoClickListener, and in every other case both are set GONE.
            if(allList.get(tempPosition).getBigType()==null||allList.get(tempPosition).getBigType().equals("")||allList.get(tempPosition).getBigType().equals("null")){
                infoHolder.getDashbinding().imageViewMore.setVisibility(View.VISIBLE);
                infoHolder.getDashbinding().textViewMore.setVisibility(View.VISIBLE);
                infoHolder.getDashbinding().imageViewMore.setOnClickListener(new RecommendMoreInfoClickListener(context,allList.get(tempPosition).getTypeId(),allList.get(tempPosition).getTitle()));
                infoHolder.getDashbinding().textViewMore.setOnClickListener(new RecommendMoreInfoClickListener(context,allList.get(tempPosition).getTypeId(),allList.get(tempPosition).getTitle()));
            }else {
                infoHolder.getDashbinding().imageViewMore.setVisibility(View.GONE);
                infoHolder.getDashbinding().textViewMore.setVisibility(View.GONE);
            }
        }else if (holder instanceof MainActivityRecommendFragmentBannerRecycleViewHolder) {
            // The banner is set up again on every bind of row 0. When shufflingList is empty, no
            // images are set and start is not called.
            Banner banner=((MainActivityRecommendFragmentBannerRecycleViewHolder)holder).getShufflingbinding().banner;
            banner.setBannerStyle(4);
            banner.setImageLoader(new GlideImageLoader());
            List<String> images=new ArrayList<>();
            List<String> titles=new ArrayList<>();
            if(shufflingList!=null&&shufflingList.size()!=0){
                // At most the first five entries are shown.
                for(int i=0;i<5&&i<shufflingList.size();i++){
                    // Each banner image prefers movieImg and falls back to the poster when
                    // movieImg is null or empty. Each pass adds one image and one title, so the
                    // two lists stay aligned.
                    String url=shufflingList.get(i).getMovieImg();
                    if(url!=null&&url.length()!=0){
                        images.add(url);
                    }else{
                        images.add(shufflingList.get(i).getMoviePoster());
                    }
                    titles.add(shufflingList.get(i).getMovieTitle());
                }
                banner.setImages(images);
                banner.setBannerAnimation(Transformer.DepthPage);
                banner.setBannerTitles(titles);
                banner.isAutoPlay(true);
                banner.setDelayTime(5000);
                banner.setIndicatorGravity(7);
                //设置banner样式
                banner.setBannerStyle(5);
                //设置点击事件
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Log.d("dangs","touch事件");
                        // When the entry at position % 5 exists, the click shows the loading view
                        // and asks MainActivityService for details using the entry's bigType and
                        // id. Otherwise a toast asks the user to refresh.
                        if(shufflingList!=null&&shufflingList.size()!=0&&shufflingList.get(position%5)!=null){
                            ViewUtils.showLoading(context);
                            MainActivityService.getInstance().getDataDetail(shufflingList.get(position%5).getBigType(),shufflingList.get(position).getId());
                        }else {
                            Toast.makeText(context, "数据加载失败，请刷新！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                banner.start();
            }

        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the banner, so an empty allList still yields the banner row.
        return allList.size()+1;
    }
    public FragmentActivityMainViewpagerBinding getShufflingbinding() {
        return shufflingbinding;
    }

    public void setShufflingbinding(FragmentActivityMainViewpagerBinding shufflingbinding) {
        this.shufflingbinding = shufflingbinding;
    }

    /**
     * Starts or stops banner auto-play through the saved binding. Calls made before a banner
     * holder has been created are ignored.
     */
    public void bannerPlay(boolean start){
        if(shufflingbinding!=null&&shufflingbinding.banner!=null) {
            if (!start) {
                shufflingbinding.banner.stopAutoPlay();
            } else {
                shufflingbinding.banner.startAutoPlay();
            }
        }
    }
    /**
     * Holds the info-row binding so that onBindViewHolder can reach slots info1 to info7 and the
     * "more" controls.
     */
    class MainActivityRecommendInfoRecycleViewHolder extends RecyclerView.ViewHolder{
        private FragmentActivityMainInfoBinding dashbinding;
        public MainActivityRecommendInfoRecycleViewHolder(FragmentActivityMainInfoBinding binding) {
            super(binding.getRoot());
            this.dashbinding=binding;
        }

        public FragmentActivityMainInfoBinding getDashbinding() {
            return dashbinding;
        }

        public void setDashbinding(FragmentActivityMainInfoBinding dashbinding) {
            this.dashbinding = dashbinding;
        }
    }
    /**
     * Holds the banner-row binding; onBindViewHolder takes the Banner view from it.
     */
    class MainActivityRecommendFragmentBannerRecycleViewHolder extends RecyclerView.ViewHolder{
        private FragmentActivityMainViewpagerBinding shufflingbinding;
        public MainActivityRecommendFragmentBannerRecycleViewHolder(FragmentActivityMainViewpagerBinding binding) {
            super(binding.getRoot());
            this.shufflingbinding=binding;
        }

        public FragmentActivityMainViewpagerBinding getShufflingbinding() {
            return shufflingbinding;
        }

        public void setShufflingbinding(FragmentActivityMainViewpagerBinding shufflingbinding) {
            this.shufflingbinding = shufflingbinding;
        }
    }

    public List<MovieList> getDashList() {
        return dashList;
    }

    /**
     * Rebuilds allList as the recommend groups followed by the new dash groups. The RecyclerView
     * is not notified here, so the caller must refresh it. A null argument makes ArrayList.addAll
     * throw NullPointerException.
     */
    public void setDashList(List<MovieList> dashList) {
        this.dashList = dashList;
        allList.clear();
        allList.addAll(recommendList);
        allList.addAll(dashList);
    }

    public List<MovieInfo> getShufflingList() {
        return shufflingList;
    }

    /**
     * Replaces only the banner source; allList is untouched, and the banner shows the new entries
     * the next time row 0 is bound.
     */
    public void setShufflingList(List<MovieInfo> shufflingList) {
        this.shufflingList = shufflingList;
    }

    public List<MovieList> getRecommendList() {
        return recommendList;
    }

    /**
     * Rebuilds allList with the new recommend groups first, then the current dash groups. As with
     * setDashList, the caller must notify the RecyclerView, and a null argument throws from
     * addAll.
     */
    public void setRecommendList(List<MovieList> recommendList) {
        this.recommendList = recommendList;
        allList.clear();
        allList.addAll(recommendList);
        allList.addAll(dashList);
    }

    /**
     * Handles a click that asks for more movies of one type. With a non-empty movieType it shows
     * the loading view and requests page 1 with RefreshPageSize items; otherwise it shows a toast.
     */
    public class MovieMoreInfoClickListener implements View.OnClickListener{
        private Context context;
        private String movieType;

        public MovieMoreInfoClickListener(Context context, String movieType) {
            this.context = context;
            this.movieType = movieType;
        }

        @Override
        public void onClick(View v) {
            Log.d("dangs","click事件");
            if(movieType!=null&&movieType.length()!=0){
                ViewUtils.showLoading(context);
                MainActivityService.getInstance().getMovieMoreData(1,MainActivityRecommendFragment.RefreshPageSize,movieType,false);
            }else {
                Toast.makeText(context, "未获取到视频种类！", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Handles a click that asks for more of one recommend group. With a non-empty typeId it shows
     * the loading view and requests page 1 with RefreshPageSize items, passing the title along;
     * otherwise it shows a toast.
     */
    public class RecommendMoreInfoClickListener implements View.OnClickListener{
        private Context context;
        private String typeId;
        private String title;
        public RecommendMoreInfoClickListener(Context context, String typeId,String title) {
            this.context = context;
            this.typeId=typeId;
            this.title=title;
        }

        @Override
        public void onClick(View v) {
            Log.d("dangs","click事件");
            if(typeId!=null&&typeId.length()!=0){
                ViewUtils.showLoading(context);
                MainActivityService.getInstance().getRecommendMoreInfo(1,MainActivityRecommendFragment.RefreshPageSize,typeId,false,title);
            }else {
                Toast.makeText(context, "未获取到视频分类！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
