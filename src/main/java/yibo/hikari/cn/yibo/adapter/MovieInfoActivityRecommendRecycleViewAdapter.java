/*
 * Shows recommended movies as poster-and-title tiles and passes a tap on a tile to the
 * OnItemClickListener, if one is set, along with the tile's position and MovieInfo. getItemCount
 * is the size of the given list. Each bind loads the poster through the ImageLoader singleton and
 * sets the title.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.MovieInfoActivityRecommendItemBinding;
import yibo.hikari.cn.yibo.model.MovieInfo;

public class MovieInfoActivityRecommendRecycleViewAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Held by reference as passed to the constructor or setter; changes to it appear only after
     * the adapter is notified.
     */
    List<MovieInfo> recommendList;

    OnItemClickListener mOnItemClickListener=null;

    /**
     * Callback that receives the tapped view, the adapter position and the movie at that position.
     */
    public interface OnItemClickListener{
        void click(View view,int position,MovieInfo movieInfo);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MovieInfoActivityRecommendRecycleViewAdapter(Context context, List<MovieInfo> recommendList) {
        this.context = context;
        this.recommendList = recommendList;
    }

    public List<MovieInfo> getRecommendList() {
        return recommendList;
    }

    /**
     * Only the reference is replaced; the adapter has to be notified before the list shows the new
     * items.
     */
    public void setRecommendList(List<MovieInfo> recommendList) {
        this.recommendList = recommendList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MovieInfoActivityRecommendItemBinding recommendItemBinding=
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.movie_info_activity_recommend_item,parent,false);

        return new RecommendItemViewHolder(recommendItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // displayImage loads the poster URL asynchronously into the tile's image view. Because of
        // this, a reused tile is pointed at the new URL rather than keeping the previous poster.
        ImageLoader.getInstance().displayImage(recommendList.get(position).getMoviePoster(),((RecommendItemViewHolder)holder).getRecommendItemBinding().imageView);
        ((RecommendItemViewHolder)holder).getRecommendItemBinding().textViewTitle.setText(recommendList.get(position).getMovieTitle());

        ((RecommendItemViewHolder)holder).getRecommendItemBinding().frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is attached to the frame layout, not the root view. Without a
                // registered listener a tap does nothing, and the position and item passed are
                // those captured when the tile was bound.
                if(mOnItemClickListener!=null){
                   mOnItemClickListener.click(v,position,recommendList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One tile per movie, with no header or footer rows.
        return recommendList.size();
    }

    class RecommendItemViewHolder extends RecyclerView.ViewHolder{

        private MovieInfoActivityRecommendItemBinding recommendItemBinding;

        public RecommendItemViewHolder(MovieInfoActivityRecommendItemBinding recommendItemBinding) {
            super(recommendItemBinding.getRoot());
            this.recommendItemBinding = recommendItemBinding;
        }

        public MovieInfoActivityRecommendItemBinding getRecommendItemBinding() {
            return recommendItemBinding;
        }

        public void setRecommendItemBinding(MovieInfoActivityRecommendItemBinding recommendItemBinding) {
            this.recommendItemBinding = recommendItemBinding;
        }
    }
}
