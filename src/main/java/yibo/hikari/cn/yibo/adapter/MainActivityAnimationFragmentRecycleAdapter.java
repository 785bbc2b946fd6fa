/*
 * Shows a list of MovieInfo items as poster-and-title tiles, followed by one extra footer row that
 * holds an animated layout. getItemViewType marks the position just past the last item as FOOT and
 * getItemCount adds one for it. onCreateViewHolder inflates a different binding per type, and
 * onAttachedToRecyclerView makes the footer span a full grid row. Tile clicks go to an
 * InfoItemClickListener built from that item.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.ActivityFootItemBinding;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItem2Binding;
import yibo.hikari.cn.yibo.listener.InfoItemClickListener;
import yibo.hikari.cn.yibo.model.MovieInfo;

public class MainActivityAnimationFragmentRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Footer view type; other positions get the default type from super.getItemViewType, which is
     * 0, so the two never clash.
     */
    public static int FOOT = 1;

    /**
     * Binding of the most recently created footer, kept so outside code can reach it through
     * getFootItemBinding; it stays null until a footer holder is created.
     */
    ActivityFootItemBinding footItemBinding;

    Context context;

    List<MovieInfo> animationList;

    /**
     * A null list is replaced by an empty one, so with no data the adapter still reports one item,
     * the footer.
     */
    public MainActivityAnimationFragmentRecycleAdapter(Context context, List<MovieInfo> animationList){
        this.context = context;
        if(animationList != null) {
            this.animationList = animationList;
        } else {
            this.animationList = new ArrayList<>();
        }
    }

    public List<MovieInfo> getAnimationList() {
        return animationList;
    }

    /**
     * There is no null check here, unlike the constructor; getItemCount and getItemViewType call
     * size() on this list, so callers must pass a non-null list.
     */
    public void setAnimationList(List<MovieInfo> animationList) { this.animationList = animationList; }

    public ActivityFootItemBinding getFootItemBinding() { return footItemBinding; }

    public void setFootItemBinding(ActivityFootItemBinding footItemBinding) { this.footItemBinding = footItemBinding; }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == FOOT) {
            ActivityFootItemBinding animationFootBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.activity_foot_item,
                    parent,
                    false);
            footItemBinding = animationFootBinding;
            MainActivityAnimationFootInfoRecycleViewHolder animationFootViewHolder = new MainActivityAnimationFootInfoRecycleViewHolder(animationFootBinding);
            return animationFootViewHolder;
        } else {
            FragmentActivityMainInfoItem2Binding animationbinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.fragment_activity_main_info_item_2,
                    parent,
                    false);
            MainActivityAnimationInfoRecycleViewHolder animationViewHolder = new MainActivityAnimationInfoRecycleViewHolder(animationbinding);
            return animationViewHolder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class rather than by position, so any holder that is not a
        // tile holder is treated as the footer.
        if(holder instanceof MainActivityAnimationInfoRecycleViewHolder) {
            MainActivityAnimationInfoRecycleViewHolder animationViewHolder = (MainActivityAnimationInfoRecycleViewHolder) holder;

            //标题
            animationViewHolder.getAnimationbinding().textViewTitle.setText(animationList.get(position).getMovieTitle());

            //设置项点击事件
            animationViewHolder.getAnimationbinding().frameLayout.setOnClickListener(new InfoItemClickListener(context, animationList.get(position)));

            //电影海报
            ImageLoader.getInstance().displayImage(animationList.get(position).getMoviePoster(), animationViewHolder.getAnimationbinding().imageView);
        } else {
            MainActivityAnimationFootInfoRecycleViewHolder animationFootViewHolder = (MainActivityAnimationFootInfoRecycleViewHolder) holder;
            // With no items the footer layout is hidden; otherwise it is shown and the anim_rotate
            // animation is started with a linear interpolator, giving an even speed with no
            // easing.
            if(animationList == null || animationList.size() == 0) {
                animationFootViewHolder.getAnimationFootBinding().addLayout.setVisibility(View.GONE);
            } else {
                animationFootViewHolder.getAnimationFootBinding().addLayout.setVisibility(View.VISIBLE);
                // The animation is loaded and started again each time the footer is bound.
                Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                animationFootViewHolder.getAnimationFootBinding().addLayout.startAnimation(operatingAnim);
            }
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot for the footer; with 10 items, positions 0 to 9 are tiles and position 10
        // is the footer.
        return animationList.size()+1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is only installed when a GridLayoutManager is already set on the RecyclerView
        // at attach time. The value 3 assumes a three-column grid, so the footer fills one row
        // while each tile takes one span.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 底部项占满整行
                    return MainActivityAnimationFragmentRecycleAdapter.this.getItemViewType(position) == FOOT ? 3 : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the one just past the last item, the footer; this
        // relies on getItemCount being size()+1.
        if(position == animationList.size()) {
            return FOOT;
        }
        return super.getItemViewType(position);
    }


    class MainActivityAnimationInfoRecycleViewHolder extends  RecyclerView.ViewHolder {
        private FragmentActivityMainInfoItem2Binding animationbinding;

        public MainActivityAnimationInfoRecycleViewHolder(FragmentActivityMainInfoItem2Binding animationbinding) {
            super(animationbinding.getRoot());
            this.animationbinding = animationbinding;
        }

        public FragmentActivityMainInfoItem2Binding getAnimationbinding() {
            return animationbinding;
        }

        public void setAnimationbinding(FragmentActivityMainInfoItem2Binding animationbinding) {
            this.animationbinding = animationbinding;
        }
    }

    class MainActivityAnimationFootInfoRecycleViewHolder extends  RecyclerView.ViewHolder {
        private ActivityFootItemBinding animationFootBinding;

        public MainActivityAnimationFootInfoRecycleViewHolder(ActivityFootItemBinding animationFootBinding) {
            super(animationFootBinding.getRoot());
            this.animationFootBinding = animationFootBinding;
        }

        public ActivityFootItemBinding getAnimationFootBinding() {
            return animationFootBinding;
        }

        public void setAnimationFootBinding(ActivityFootItemBinding animationFootBinding) {
            this.animationFootBinding = animationFootBinding;
        }
    }

}
