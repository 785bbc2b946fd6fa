/*
 * Shows search results as detailed movie rows, followed by one footer row with a spinning loading
 * indicator whose visibility can be switched. getItemCount adds one slot past the list,
 * getItemViewType marks that slot as FOOT, and the create and bind methods branch on that type or
 * on the holder class. Each result row shows a poster, title, labelled actor, type and update
 * time, remark and score. The footer visibility is kept per adapter instance and starts visible.
 * setFootVisible applies it both to later binds and to the most recently inflated footer.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.ActivityFootItemBinding;
import yibo.hikari.cn.yibo.databinding.ActivitySearchItemBinding;
import yibo.hikari.cn.yibo.listener.InfoItemClickListener;
import yibo.hikari.cn.yibo.model.MovieInfo;

public class SearchActivityAdapter extends RecyclerView.Adapter {
    Context context;
    List<MovieInfo> searchMovieList;
    public int flag =0;
    public static final int FOOT =100;
    /**
     * The last footer binding created by onCreateViewHolder, kept so setFootVisible can change it
     * directly; it is null until the footer row has been created.
     */
    private ActivityFootItemBinding footItemBinding;
    /**
     * Per-instance flag that starts as true, so the footer is visible until setFootVisible(false)
     * is called.
     */
    private boolean footVisible=true;

    public SearchActivityAdapter(Context context, List<MovieInfo> searchMovieList) {
        this.context = context;
        this.searchMovieList = searchMovieList;
    }

    public List<MovieInfo> getSearchMovieList() {
        return searchMovieList;
    }

    public void setSearchMovieList(List<MovieInfo> searchMovieList) {
        this.searchMovieList = searchMovieList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // FOOT marks the slot just past the last result; all other types get the search result
        // layout.
        if(viewType==FOOT){
            footItemBinding=DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.activity_foot_item,parent,false);
            return new SearchItemFootViewHolder(footItemBinding);
        }
            ActivitySearchItemBinding searchItemBinding=DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.activity_search_item,parent,false);
            return new SearchItemViewHolder(searchItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SearchItemViewHolder){
            // The poster is loaded into the view bound as cardView. A click on the row's linear
            // layout is handled by an InfoItemClickListener built from the context and this movie.
            // Actor, type and update time are each shown after a fixed label by string
            // concatenation, so a null field appears as the text "null".
            ImageLoader.getInstance().displayImage(searchMovieList.get(position).getMoviePoster(),
                    ((SearchItemViewHolder)holder).getSearchItemBinding().cardView);
            ((SearchItemViewHolder)holder).getSearchItemBinding().itemTitle.setText(searchMovieList.get(position).getMovieTitle());
            ((SearchItemViewHolder)holder).getSearchItemBinding().linearLayout.setOnClickListener(new InfoItemClickListener(context,searchMovieList.get(position)));
            ((SearchItemViewHolder)holder).getSearchItemBinding().itemActor.setText("主演:"+searchMovieList.get(position).getMovieActor());
            ((SearchItemViewHolder)holder).getSearchItemBinding().itemMovieType.setText("类型:"+searchMovieList.get(position).getMovieTypeName());
            ((SearchItemViewHolder)holder).getSearchItemBinding().itemUpdateTime.setText("更新时间:"+searchMovieList.get(position).getMovieUpdate());
            ((SearchItemViewHolder)holder).getSearchItemBinding().textViewBottom.setText(searchMovieList.get(position).getMovieRemark());
            String score=searchMovieList.get(position).getMovieScore();
            // A score that is null, empty, the literal "null" or "0.0" counts as missing, and a
            // generated value is shown instead of the stored text.
            if(score==null||score.length()==0||score.equals("null")||score.equals("0.0")){
                // Math.random gives a value in [0,1), and adding 8 puts it in [8,9). The "#.0"
                // pattern keeps one decimal: 0.4371 gives 8.4371, which shows as "8.4", while
                // values just above 8.95 round to "9.0".
                double xscore=Math.random();
                DecimalFormat decimalFormat=new DecimalFormat("#.0");
                xscore=8+xscore;
                String result=decimalFormat.format(xscore);
                ((SearchItemViewHolder)holder).getSearchItemBinding().textViewTopRight.setText(result);
            }else {
                ((SearchItemViewHolder)holder).getSearchItemBinding().textViewTopRight.setText(searchMovieList.get(position).getMovieScore());
            }
        }else if(holder instanceof SearchItemFootViewHolder){
            Animation animation= AnimationUtils.loadAnimation(context,R.anim.anim_rotate);
            LinearInterpolator linearInterpolator=new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
            ((SearchItemFootViewHolder)holder).getFootItemBinding().addLayout.startAnimation(animation);
            // Reapplied on each bind because footVisible may have changed since this footer view
            // was last shown.
            if(footVisible){
                ((SearchItemFootViewHolder)holder).getFootItemBinding().getRoot().setVisibility(View.VISIBLE);
            }else {
                ((SearchItemFootViewHolder)holder).getFootItemBinding().getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 results, positions 0 to 4 are results and position 5 is the footer; all other
        // positions use the default type 0.
        if(position==searchMovieList.size()){
            return FOOT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so even an empty result list has position 0 as the
        // footer.
        return searchMovieList.size()+1;
    }

    class SearchItemViewHolder extends RecyclerView.ViewHolder{

        private ActivitySearchItemBinding searchItemBinding;

        public SearchItemViewHolder(ActivitySearchItemBinding searchItemBinding) {
            super(searchItemBinding.getRoot());
            this.searchItemBinding = searchItemBinding;
        }

        public ActivitySearchItemBinding getSearchItemBinding() {
            return searchItemBinding;
        }

        public void setSearchItemBinding(ActivitySearchItemBinding searchItemBinding) {
            this.searchItemBinding = searchItemBinding;
        }
    }

    class SearchItemFootViewHolder extends RecyclerView.ViewHolder{

        private ActivityFootItemBinding footItemBinding;

        public SearchItemFootViewHolder(ActivityFootItemBinding footItemBinding) {
            super(footItemBinding.getRoot());
            this.footItemBinding = footItemBinding;
        }

        public ActivityFootItemBinding getFootItemBinding() {
            return footItemBinding;
        }

        public void setFootItemBinding(ActivityFootItemBinding footItemBinding) {
            this.footItemBinding = footItemBinding;
        }
    }

    /**
     * Records the flag for later binds. If a footer has already been inflated, it also shows or
     * hides that view at once, without notifying the adapter.
     */
    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        if(footVisible){
            if(footItemBinding!=null){
                footItemBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
        if(!footVisible){
            if(footItemBinding!=null){
                footItemBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }
}
