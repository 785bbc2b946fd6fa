/*
 * Lists the recorded links of a movie by title and keeps one of them selected, drawing it in royal
 * blue and all others in black. selectItemPosition holds the chosen row, and the constructor
 * preselects the first entry when the list has items. A tap on a row moves the selection there and
 * rebinds every row so only one stays highlighted. It then reports the tapped MovieUrl to the
 * registered OnItemClickListener.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.ActivityInfoMovieRecodeItemBinding;
import yibo.hikari.cn.yibo.model.MovieUrl;

public class MovieInfoActivityRecodeRecycleViewAdapter extends RecyclerView.Adapter {

    Context context;
    List<MovieUrl> movieUrlList;

    OnItemClickListener mOnItemClickListener=null;

    /**
     * Index of the highlighted row, or -1 when none is selected; -1 never equals a bound position,
     * so no row is drawn blue.
     */
    public int selectItemPosition=-1;

    /**
     * Callback that receives the tapped view, its adapter position and the MovieUrl at that
     * position.
     */
    public interface OnItemClickListener{
        void click(View view,int position,MovieUrl movieUrl);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MovieInfoActivityRecodeRecycleViewAdapter(Context context, List<MovieUrl> movieUrlList) {
        this.context = context;
        // A null or empty list is replaced by a new empty ArrayList so getItemCount has a list to
        // measure, and the selection becomes -1; otherwise the first link starts selected.
        if(movieUrlList!=null && movieUrlList.size()!=0){
            this.movieUrlList = movieUrlList;
            selectItemPosition=0;
        }else {
            this.movieUrlList=new ArrayList<>();
            this.selectItemPosition=-1;
        }
    }

    public List<MovieUrl> getMovieUrlList() {
        return movieUrlList;
    }

    /**
     * Only the list is replaced; selectItemPosition keeps its current value, so the same index
     * stays highlighted after a swap.
     */
    public void setMovieUrlList(List<MovieUrl> movieUrlList) {
        this.movieUrlList = movieUrlList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ActivityInfoMovieRecodeItemBinding recodeItemBinding
                =DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_info_movie_recode_item,parent,false);

        return new MovieInfoActivityRecodeItemViewHolder(recodeItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((MovieInfoActivityRecodeItemViewHolder)holder).getRecodeItemBinding().textView.setText(movieUrlList.get(position).getTitle());
        // The colour is set in both branches because a reused view may still carry the highlight
        // colour from the row it showed before.
        if(position==selectItemPosition){
            ((MovieInfoActivityRecodeItemViewHolder)holder).
                    getRecodeItemBinding().textView.setTextColor(context.getResources().getColor(R.color.royalblue));
        }else {
            ((MovieInfoActivityRecodeItemViewHolder)holder).
                    getRecodeItemBinding().textView.setTextColor(context.getResources().getColor(R.color.color_black));
        }
        ((MovieInfoActivityRecodeItemViewHolder)holder).getRecodeItemBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before notifyDataSetChanged so that the rebind of every
                // row paints the new row blue and the previous one black.
                selectItemPosition=position;
                notifyDataSetChanged();
               // The listener is optional; without one, a tap only moves the highlight. The
               // position passed is the one captured when this row was bound.
               if(mOnItemClickListener!=null){
                   mOnItemClickListener.click(v,position,movieUrlList.get(position));
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        return movieUrlList.size();
    }

    class MovieInfoActivityRecodeItemViewHolder extends RecyclerView.ViewHolder{

        private ActivityInfoMovieRecodeItemBinding recodeItemBinding;

        public MovieInfoActivityRecodeItemViewHolder(ActivityInfoMovieRecodeItemBinding recodeItemBinding) {
            super(recodeItemBinding.getRoot());
            this.recodeItemBinding = recodeItemBinding;
        }

        public ActivityInfoMovieRecodeItemBinding getRecodeItemBinding() {
            return recodeItemBinding;
        }

        public void setRecodeItemBinding(ActivityInfoMovieRecodeItemBinding recodeItemBinding) {
            this.recodeItemBinding = recodeItemBinding;
        }
    }
}
