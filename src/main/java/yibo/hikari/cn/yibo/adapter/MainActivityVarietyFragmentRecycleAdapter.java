/*
 * Backs a grid of single MovieInfo tiles followed by one footer item. getItemCount adds one to the
 * list size, and getItemViewType marks the position equal to the list size as FOOT.
 * onCreateViewHolder and onBindViewHolder then pick the footer or tile layout from that. When the
 * adapter is attached to a RecyclerView using a GridLayoutManager, the footer spans three columns
 * and each tile spans one. The footer's layout is visible and animated only while the list has
 * entries.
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

public class MainActivityVarietyFragmentRecycleAdapter extends RecyclerView.Adapter {

    /**
     * View type of the footer. It must differ from the value that super.getItemViewType returns
     * for tiles, which is 0.
     */
    public static int FOOT=1;
    Context context;
    List<MovieInfo> varietyList;

    /**
     * Set each time a footer holder is inflated, so it holds the most recently created footer
     * binding and stays null until the footer is first created.
     */
    ActivityFootItemBinding footItemBinding;

    public MainActivityVarietyFragmentRecycleAdapter(Context context, List<MovieInfo> varietyList){
        this.context=context;
        // An empty list still gives one item, the footer, so the grid is never given a null list
        // here.
        if(varietyList!=null){
            this.varietyList=varietyList;
        }else {
            this.varietyList=new ArrayList<>();
        }
    }

    public ActivityFootItemBinding getFootItemBinding() {
        return footItemBinding;
    }

    public void setFootItemBinding(ActivityFootItemBinding footItemBinding) {
        this.footItemBinding = footItemBinding;
    }

    public List<MovieInfo> getVarietyList() {
        return varietyList;
    }

    public void setVarietyList(List<MovieInfo> varietyList) {
        this.varietyList = varietyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type comes from getItemViewType, so exactly the last position gets the footer
        // layout.
        if(viewType==FOOT){
            footItemBinding= DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.activity_foot_item, parent, false);
            return new MainActivityVarietyFootInfoRecycleViewHolder(footItemBinding);
        }else {
            FragmentActivityMainInfoItem2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.fragment_activity_main_info_item_2, parent, false);
            return new MainActivityVarietyInfoRecycleViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The branch is chosen by holder class rather than by position, and the else branch
        // assumes the only other class is the footer holder.
        if(holder instanceof MainActivityVarietyInfoRecycleViewHolder) {
            MainActivityVarietyInfoRecycleViewHolder varietyHolder = (MainActivityVarietyInfoRecycleViewHolder) holder;
            varietyHolder.getVarietybinding().textViewTitle.setText(this.varietyList.get(position).getMovieTitle());
            ImageLoader.getInstance().displayImage(this.varietyList.get(position).getMoviePoster(), varietyHolder.getVarietybinding().imageView);
            varietyHolder.getVarietybinding().frameLayout.setOnClickListener(new InfoItemClickListener(this.context, this.varietyList.get(position)));
            varietyHolder.getVarietybinding().textViewBottom.setText(this.varietyList.get(position).getMovieRemark());
            varietyHolder.getVarietybinding().textViewTopRight.setText(this.varietyList.get(position).getMovieScore());
        }else {
            MainActivityVarietyFootInfoRecycleViewHolder footHolder = (MainActivityVarietyFootInfoRecycleViewHolder) holder;
            // With an empty list, the footer is the only item, at position 0, and its layout is
            // hidden. For example, size 0 gives count 1, and position 0 equals the size, so it is
            // FOOT.
            if(this.varietyList==null||this.varietyList.size()==0){
                footHolder.getVarietyFootBinding().addLayout.setVisibility(View.GONE);
            }else {

                footHolder.getVarietyFootBinding().addLayout.setVisibility(View.VISIBLE);
                // The animation is loaded and started again on every footer bind. The linear
                // interpolator makes it run at a constant rate with no easing at the start or end.
                final Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this.context, R.anim.anim_rotate);
                LinearInterpolator interpolator = new LinearInterpolator();
                hyperspaceJumpAnimation.setInterpolator(interpolator);
                footHolder.getVarietyFootBinding().addLayout.startAnimation(hyperspaceJumpAnimation);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: 6 movies give 7 items, tiles at positions 0 to 5 and the
        // footer at 6.
        return this.varietyList.size()+1;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached. A manager set later keeps its default span sizes.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // A span of 3 fills the whole row only when the grid has three columns. With
                    // other span counts the footer takes three cells.
                    return getItemViewType(position) == FOOT ? 3 : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position){

        // The position equal to the list size is one past the last movie, which is where the
        // footer sits.
        if(position==this.varietyList.size()){
            return FOOT;
        }else {
            // Returns the default type for every tile, so all tiles share one layout.
            return super.getItemViewType(position);
        }
    }

    /**
     * Holds the tile binding so onBindViewHolder sets the title, poster, remark and score
     * directly.
     */
    class MainActivityVarietyInfoRecycleViewHolder extends RecyclerView.ViewHolder{

        private FragmentActivityMainInfoItem2Binding varietybinding;

        public MainActivityVarietyInfoRecycleViewHolder(FragmentActivityMainInfoItem2Binding varietybinding){
            super(varietybinding.getRoot());
            this.varietybinding=varietybinding;
        }

        public FragmentActivityMainInfoItem2Binding getVarietybinding() {
            return varietybinding;
        }

        public void setVarietybinding(FragmentActivityMainInfoItem2Binding varietybinding) {
            this.varietybinding = varietybinding;
        }
    }

    /**
     * Holds the footer binding whose addLayout is shown or hidden and animated on bind.
     */
    class MainActivityVarietyFootInfoRecycleViewHolder extends RecyclerView.ViewHolder{

        private ActivityFootItemBinding varietyFootBinding;

        public MainActivityVarietyFootInfoRecycleViewHolder(ActivityFootItemBinding varietyFootBinding){
            super(varietyFootBinding.getRoot());
            this.varietyFootBinding=varietyFootBinding;
        }

        public ActivityFootItemBinding getVarietyFootBinding() {
            return varietyFootBinding;
        }

        public void setVarietyFootBinding(ActivityFootItemBinding varietyFootBinding) {
            this.varietyFootBinding = varietyFootBinding;
        }
    }


}
