/*
 * Shows a grid of movie cards followed by one extra footer row that plays a rotating loading
 * animation and can be shown or hidden. getItemCount reports one more item than the list holds,
 * getItemViewType marks that last position as FOOT, and onCreateViewHolder and onBindViewHolder
 * branch on that type to build either a card or the footer. The footer visibility flag is static,
 * so every instance of this adapter shares it. setFootVisible records the flag for later binds and
 * also applies it at once to the last footer inflated. When the adapter is attached to a grid, the
 * footer gets a span of 3 and each card a span of 1.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.ActivityFootItemBinding;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItem2Binding;
import yibo.hikari.cn.yibo.listener.InfoItemClickListener;
import yibo.hikari.cn.yibo.model.MovieInfo;

public class MoreInfoActivityAdapter extends RecyclerView.Adapter {
    Context context;
    List<MovieInfo> moreInfoList;
    public static final int MOVIEFRAGMENT =1;
    public static final int TELEPLAYFRAGMENT =2;
    public static final int VARIETYFRAGMENT =3;
    public static final int ANIMATIONFRAGMENT=4;
    public static final int RECOMMENDFRAGMENT=5;
    public int flag =0;

    public static final int FOOT =100;
    /**
     * Static, so a value set through any adapter instance applies to all of them; it defaults to
     * false, so the footer starts hidden until setFootVisible(true) is called.
     */
    public static boolean footVisible;

    /**
     * Holds the footer binding most recently inflated by onCreateViewHolder, which lets
     * setFootVisible change the footer without waiting for a rebind; it is null until a footer has
     * been created.
     */
    private ActivityFootItemBinding footItemBinding;

    public MoreInfoActivityAdapter(Context context, List<MovieInfo> moreInfoList) {
        this.context = context;
        this.moreInfoList = moreInfoList;
    }

    public List<MovieInfo> getMoreInfoList() {
        return moreInfoList;
    }

    /**
     * Only the reference is replaced; the adapter has to be notified before the RecyclerView shows
     * the new list.
     */
    public void setMoreInfoList(List<MovieInfo> moreInfoList) {
        this.moreInfoList = moreInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // FOOT is the type getItemViewType returns for the position just past the last movie;
        // every other type gets the movie card layout.
        if(viewType==FOOT){
            footItemBinding=DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.activity_foot_item,parent,false);
            return new MoreInfoFootViewHolder(footItemBinding);
        }
        FragmentActivityMainInfoItem2Binding moreInfoItemBinding=DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_activity_main_info_item_2,parent,false);
        return new MoreInfoViewHolder(moreInfoItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Card rows read the movie at the same position; the footer never indexes the list, since
        // its position equals the list size.
        if(holder instanceof MoreInfoViewHolder){
                    ((MoreInfoViewHolder)holder).getMoreInfoItemBinding().textViewTitle.setText(moreInfoList.get(position).getMovieTitle());
                    ImageLoader.getInstance().displayImage(moreInfoList.get(position).getMoviePoster(),
                            ((MoreInfoViewHolder)holder).getMoreInfoItemBinding().imageView);
                    ((MoreInfoViewHolder)holder).getMoreInfoItemBinding().frameLayout.setOnClickListener(new InfoItemClickListener(context,moreInfoList.get(position)));
                    ((MoreInfoViewHolder)holder).getMoreInfoItemBinding().textViewBottom.setText(moreInfoList.get(position).getMovieRemark());
                    ((MoreInfoViewHolder)holder).getMoreInfoItemBinding().textViewTopRight.setText(moreInfoList.get(position).getMovieScore());
        }else if(holder instanceof MoreInfoFootViewHolder){
            // The rotate animation is restarted on every bind of the footer, and the linear
            // interpolator keeps the spin at a constant speed instead of easing in and out.
            Animation animation= AnimationUtils.loadAnimation(context,R.anim.anim_rotate);
            LinearInterpolator linearInterpolator=new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
            ((MoreInfoFootViewHolder)holder).getMoreInfoFootItemBinding().addLayout.startAnimation(animation);
            // Visibility is reapplied on each bind because footVisible may have changed since this
            // footer view was last shown.
            if(footVisible){
                ((MoreInfoFootViewHolder)holder).getMoreInfoFootItemBinding().getRoot().setVisibility(View.VISIBLE);
            }else {
                ((MoreInfoFootViewHolder)holder).getMoreInfoFootItemBinding().getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the extra slot added by getItemCount. For
        // example, with 10 movies, positions 0 to 9 are cards and position 10 is the footer; all
        // other positions fall through to the default type 0.
        if(position==moreInfoList.size()){
            return FOOT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Always one more than the list size, so the footer row exists even when the list is
        // empty; in that case position 0 is the footer.
        return moreInfoList.size()+1;
    }

    class MoreInfoViewHolder extends RecyclerView.ViewHolder{

        private FragmentActivityMainInfoItem2Binding moreInfoItemBinding;

        public MoreInfoViewHolder(FragmentActivityMainInfoItem2Binding moreInfoItemBinding) {
            super(moreInfoItemBinding.getRoot());
            this.moreInfoItemBinding = moreInfoItemBinding;
        }

        public FragmentActivityMainInfoItem2Binding getMoreInfoItemBinding() {
            return moreInfoItemBinding;
        }

        public void setMoreInfoItemBinding(FragmentActivityMainInfoItem2Binding moreInfoItemBinding) {
            this.moreInfoItemBinding = moreInfoItemBinding;
        }
    }

    class MoreInfoFootViewHolder extends RecyclerView.ViewHolder{

        private ActivityFootItemBinding moreInfoFootItemBinding;

        public MoreInfoFootViewHolder(ActivityFootItemBinding moreInfoFootItemBinding) {
            super(moreInfoFootItemBinding.getRoot());
            this.moreInfoFootItemBinding = moreInfoFootItemBinding;
        }

        public ActivityFootItemBinding getMoreInfoFootItemBinding() {
            return moreInfoFootItemBinding;
        }

        public void setMoreInfoFootItemBinding(ActivityFootItemBinding moreInfoFootItemBinding) {
            this.moreInfoFootItemBinding = moreInfoFootItemBinding;
        }
    }

    public ActivityFootItemBinding getFootItemBinding() {
        return footItemBinding;
    }

    public void setFootItemBinding(ActivityFootItemBinding footItemBinding) {
        this.footItemBinding = footItemBinding;
    }

    /**
     * Sets the shared flag used by onBindViewHolder. If a footer has already been inflated, it
     * also shows or hides that view directly, so the change appears without notifying the adapter.
     */
    public void setFootVisible(boolean footVisible) {
        MoreInfoActivityAdapter.footVisible = footVisible;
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

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager=recyclerView.getLayoutManager();
        // Span sizes are adjusted only for a GridLayoutManager; with any other layout manager the
        // footer is laid out like any other row.
        if(layoutManager instanceof GridLayoutManager){
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer asks for 3 spans and each card for 1, so the footer fills a whole
                    // row when the grid has three columns.
                    if(getItemViewType(position)==FOOT){
                        return 3;
                    }
                    return 1;
                }
            });
        }
    }
}
