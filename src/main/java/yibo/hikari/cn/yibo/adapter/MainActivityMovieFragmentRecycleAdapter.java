/*
 * Renders category rows: each MovieList element becomes one RecyclerView row with its title, up to
 * seven movie tiles and two "more" controls. Tiles are filled from the element's inner list in
 * order, and a tile click goes to an InfoItemClickListener for that movie. Both more controls use
 * a MovieMoreInfoClickListener that shows a loading indicator and asks MainActivityService for
 * more data of that category's type id. Only one view type is used, so every position is a
 * category row.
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

import java.util.ArrayList;
import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.activity.MoreInfoActivity;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoBinding;
import yibo.hikari.cn.yibo.listener.InfoItemClickListener;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.ViewUtils;

/**
 * Keeps no per-row state of its own beyond the bindings in its holders; all shown data is read
 * from movieList at bind time.
 */
public class MainActivityMovieFragmentRecycleAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * One element per row; each element supplies a title, a type id and an inner list of movies.
     */
    List<MovieList> movieList;

    /**
     * A null list becomes an empty list, so getItemCount returns 0 instead of failing.
     */
    public MainActivityMovieFragmentRecycleAdapter(Context context, List<MovieList> movieList){
        this.context = context;
        if(movieList != null) {
            this.movieList = movieList;
        } else {
            this.movieList = new ArrayList<>();
        }
    }

    /**
     * Returns the held list itself, so changes made through it show on later binds but need a
     * notify call on the adapter to redraw.
     */
    public List<MovieList> getMovieList() {
        return movieList;
    }

    /**
     * The list is stored as given, with no null check and no notify call; callers must pass a
     * non-null list and refresh the adapter themselves.
     */
    public void setMovieList(List<MovieList> movieList) { this.movieList = movieList; }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout per row holds the title, seven tile slots info1 to info7 and the more
        // controls; the viewType argument is not used.
        FragmentActivityMainInfoBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_activity_main_info,
                parent,
                false);
        // Every holder is this row type, which the cast in onBindViewHolder relies on.
        MainActivityMovieInfoRecycleViewHolder movieViewHolder = new MainActivityMovieInfoRecycleViewHolder(binding);
        return movieViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // position is final because the poster Runnable below reads it later, after this bind has
        // returned.
        final MainActivityMovieInfoRecycleViewHolder movieViewHolder = (MainActivityMovieInfoRecycleViewHolder)holder;

        //标题
        movieViewHolder.getMoviebinding().textViewTitle.setText(movieList.get(position).getTitle());

        // Slot n shows element n-1 of the category list. With 4 elements, info1 to info4 are filled
        // and info5 to info7 take their else branches.
        if(movieList.get(position).getList().size() >= 1) {
            // Slot 1 differs from slots 2 to 7 in that its image is set through post and may use
            // getMovieImg instead of the poster.
            movieViewHolder.getMoviebinding().info1.frameLayout.setVisibility(View.VISIBLE);
            //标题
            movieViewHolder.getMoviebinding().info1.textViewTitle.setText(movieList.get(position).getList().get(0).getMovieTitle());
            //设置项点击事件
            movieViewHolder.getMoviebinding().info1.frameLayout.setOnClickListener(new InfoItemClickListener(context, movieList.get(position).getList().get(0)));
            //更新状态
            movieViewHolder.getMoviebinding().info1.textViewBottom.setText(movieList.get(position).getList().get(0).getMovieRemark());
            //电影得分
            movieViewHolder.getMoviebinding().info1.textViewTopRight.setText(movieList.get(position).getList().get(0).getMovieScore());
            // post queues the image load on the view's message queue, so it runs on the UI thread
            // after this bind returns; the Runnable reads movieList when it runs, so a list
            // swapped in before then is the one used.
            movieViewHolder.getMoviebinding().info1.imageView.post(new Runnable() {
                @Override
                public void run() {
                    //电影海报
                    String movieImg = movieList.get(position).getList().get(0).getMovieImg();
                    // A null or empty getMovieImg falls back to the poster URL; any other value is
                    // loaded instead of the poster.
                    if(movieImg == null || movieImg.length() == 0) {
                        ImageLoader.getInstance().displayImage(movieList.get(position).getList().get(0).getMoviePoster(), movieViewHolder.getMoviebinding().info1.imageView);
                    } else {
                        ImageLoader.getInstance().displayImage(movieImg, movieViewHolder.getMoviebinding().info1.imageView);
                    }
                }
            });
        } else {
            // A slot with no matching element is set to GONE, which takes it out of layout instead
            // of leaving an empty cell; a filled slot is made visible again, since rows are
            // recycled. Elements past the seventh are never shown.
            movieViewHolder.getMoviebinding().info1.frameLayout.setVisibility(View.GONE);
        }

        // Slots 2 to 7 repeat the slot 1 steps with index n-1, but load the poster directly with
        // no getMovieImg check and no post.
        if(movieList.get(position).getList().size() >= 2) {
            movieViewHolder.getMoviebinding().info2.frameLayout.setVisibility(View.VISIBLE);
            //电影海报
            ImageLoader.getInstance().displayImage(movieList.get(position).getList().get(1).getMoviePoster(), movieViewHolder.getMoviebinding().info2.imageView);
            //标题
            movieViewHolder.getMoviebinding().info2.textViewTitle.setText(movieList.get(position).getList().get(1).getMovieTitle());
            //设置项点击事件
            movieViewHolder.getMoviebinding().info2.frameLayout.setOnClickListener(new InfoItemClickListener(context, movieList.get(position).getList().get(1)));
            //更新状态
            movieViewHolder.getMoviebinding().info2.textViewBottom.setText(movieList.get(position).getList().get(1).getMovieRemark());
            //电影得分
            movieViewHolder.getMoviebinding().info2.textViewTopRight.setText(movieList.get(position).getList().get(1).getMovieScore());
        } else {
            // With exactly 1 element, slots 2 to 7 all end in their else branches, leaving a
            // single tile in the row.
            movieViewHolder.getMoviebinding().info2.frameLayout.setVisibility(View.GONE);
        }

        if(movieList.get(position).getList().size() >= 3) {
            movieViewHolder.getMoviebinding().info3.frameLayout.setVisibility(View.VISIBLE);
            //电影海报
            ImageLoader.getInstance().displayImage(movieList.get(position).getList().get(2).getMoviePoster(), movieViewHolder.getMoviebinding().info3.imageView);
            //标题
            movieViewHolder.getMoviebinding().info3.textViewTitle.setText(movieList.get(position).getList().get(2).getMovieTitle());
            //设置项点击事件
            movieViewHolder.getMoviebinding().info3.frameLayout.setOnClickListener(new InfoItemClickListener(context, movieList.get(position).getList().get(2)));
            //更新状态
            movieViewHolder.getMoviebinding().info3.textViewBottom.setText(movieList.get(position).getList().get(2).getMovieRemark());
            //电影得分
            movieViewHolder.getMoviebinding().info3.textViewTopRight.setText(movieList.get(position).getList().get(2).getMovieScore());
        } else {
            movieViewHolder.getMoviebinding().info3.frameLayout.setVisibility(View.GONE);
        }

        if(movieList.get(position).getList().size() >= 4) {
            movieViewHolder.getMoviebinding().info4.frameLayout.setVisibility(View.VISIBLE);
            //电影海报
            ImageLoader.getInstance().displayImage(movieList.get(position).getList().get(3).getMoviePoster(), movieViewHolder.getMoviebinding().info4.imageView);
            //标题
            movieViewHolder.getMoviebinding().info4.textViewTitle.setText(movieList.get(position).getList().get(3).getMovieTitle());
            //设置项点击事件
            movieViewHolder.getMoviebinding().info4.frameLayout.setOnClickListener(new InfoItemClickListener(context, movieList.get(position).getList().get(3)));
            //更新状态
            movieViewHolder.getMoviebinding().info4.textViewBottom.setText(movieList.get(position).getList().get(3).getMovieRemark());
            //电影得分
            movieViewHolder.getMoviebinding().info4.textViewTopRight.setText(movieList.get(position).getList().get(3).getMovieScore());
        } else {
            movieViewHolder.getMoviebinding().info4.frameLayout.setVisibility(View.GONE);
        }

        if(movieList.get(position).getList().size() >= 5) {
            movieViewHolder.getMoviebinding().info5.frameLayout.setVisibility(View.VISIBLE);
            //电影海报
            ImageLoader.getInstance().displayImage(movieList.get(position).getList().get(4).getMoviePoster(), movieViewHolder.getMoviebinding().info5.imageView);
            //标题
            movieViewHolder.getMoviebinding().info5.textViewTitle.setText(movieList.get(position).getList().get(4).getMovieTitle());
            //设置项点击事件
            movieViewHolder.getMoviebinding().info5.frameLayout.setOnClickListener(new InfoItemClickListener(context, movieList.get(position).getList().get(4)));
            //更新状态
            movieViewHolder.getMoviebinding().info5.textViewBottom.setText(movieList.get(position).getList().get(4).getMovieRemark());
            //电影得分
            movieViewHolder.getMoviebinding().info5.textViewTopRight.setText(movieList.get(position).getList().get(4).getMovieScore());
        } else {
            movieViewHolder.getMoviebinding().info5.frameLayout.setVisibility(View.GONE);
        }

        if(movieList.get(position).getList().size() >= 6) {
            movieViewHolder.getMoviebinding().info6.frameLayout.setVisibility(View.VISIBLE);
            //电影海报
            ImageLoader.getInstance().displayImage(movieList.get(position).getList().get(5).getMoviePoster(), movieViewHolder.getMoviebinding().info6.imageView);
            //标题
            movieViewHolder.getMoviebinding().info6.textViewTitle.setText(movieList.get(position).getList().get(5).getMovieTitle());
            //设置项点击事件
            movieViewHolder.getMoviebinding().info6.frameLayout.setOnClickListener(new InfoItemClickListener(context, movieList.get(position).getList().get(5)));
            //更新状态
            movieViewHolder.getMoviebinding().info6.textViewBottom.setText(movieList.get(position).getList().get(5).getMovieRemark());
            //电影得分
            movieViewHolder.getMoviebinding().info6.textViewTopRight.setText(movieList.get(position).getList().get(5).getMovieScore());
        } else {
            movieViewHolder.getMoviebinding().info6.frameLayout.setVisibility(View.GONE);
        }

        if(movieList.get(position).getList().size() >= 7) {
            movieViewHolder.getMoviebinding().info7.frameLayout.setVisibility(View.VISIBLE);
            //电影海报
            ImageLoader.getInstance().displayImage(movieList.get(position).getList().get(6).getMoviePoster(), movieViewHolder.getMoviebinding().info7.imageView);
            //标题
            movieViewHolder.getMoviebinding().info7.textViewTitle.setText(movieList.get(position).getList().get(6).getMovieTitle());
            //设置项点击事件
            movieViewHolder.getMoviebinding().info7.frameLayout.setOnClickListener(new InfoItemClickListener(context, movieList.get(position).getList().get(6)));
            //更新状态
            movieViewHolder.getMoviebinding().info7.textViewBottom.setText(movieList.get(position).getList().get(6).getMovieRemark());
            //电影得分
            movieViewHolder.getMoviebinding().info7.textViewTopRight.setText(movieList.get(position).getList().get(6).getMovieScore());
        } else {
            movieViewHolder.getMoviebinding().info7.frameLayout.setVisibility(View.GONE);
        }

        // Each more control gets its own listener instance with the same type id, so clicks on the
        // icon and on the text behave the same.
        movieViewHolder.getMoviebinding().imageViewMore.setOnClickListener(new MovieMoreInfoClickListener(context, movieList.get(position).getTypeId()));
        movieViewHolder.getMoviebinding().textViewMore.setOnClickListener(new MovieMoreInfoClickListener(context, movieList.get(position).getTypeId()));
    }

    @Override
    public int getItemCount() {
        // One position per category; movies inside a row do not add positions.
        return movieList.size();
    }

    /**
     * Keeps the row binding so binds reach the nested slot bindings info1 to info7 without view
     * lookups.
     */
    class MainActivityMovieInfoRecycleViewHolder extends RecyclerView.ViewHolder {
        private FragmentActivityMainInfoBinding moviebinding;

        public MainActivityMovieInfoRecycleViewHolder(FragmentActivityMainInfoBinding moviebinding) {
            super(moviebinding.getRoot());
            this.moviebinding = moviebinding;
        }

        public FragmentActivityMainInfoBinding getMoviebinding() {
            return moviebinding;
        }

        public void setMoviebinding(FragmentActivityMainInfoBinding moviebinding) {
            this.moviebinding = moviebinding;
        }
    }


    /**
     * Holds its own Context and type id, captured when the row is bound, so a click acts on the
     * values from that bind.
     */
    public class MovieMoreInfoClickListener implements View.OnClickListener {

        /**
         * Used for the toast and passed to ViewUtils.showLoading.
         */
        private Context context;
        private String movieType;
        public MovieMoreInfoClickListener(Context context, String movieType){
            this.context = context;
            this.movieType = movieType;
        }

        @Override
        public void onClick(View view) {
            Log.d("dangs", "click事件");
            // A null or empty type id stops here with a short toast, so no loading indicator is
            // shown and no request is made.
            if(movieType == null || movieType.length() ==0) {
                Toast.makeText(context, "未获取到视频种类！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The loading indicator goes up before the request to MainActivityService, which is
            // given 1, the refresh page size from MoreInfoActivity, this type id and false.
            ViewUtils.showLoading(context);
            MainActivityService.getInstance().getMovieMoreData(1, MoreInfoActivity.RefreshPageSize, movieType, false);
        }
    }
}
