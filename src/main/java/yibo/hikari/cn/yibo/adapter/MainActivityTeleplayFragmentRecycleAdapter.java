/*
 * Backs a vertical list in which each row is one MovieList group, showing a title, up to seven
 * movie tiles and a "more" control. The constructor swaps a null list for an empty one,
 * onCreateViewHolder inflates fragment_activity_main_info through data binding, and
 * onBindViewHolder fills the tiles from the group's inner list. A tap on a tile goes to
 * InfoItemClickListener with that tile's MovieInfo. The "more" image and text each get a
 * TeleplayMoreInfoClickListener, which asks MainActivityService for the first page of the group's
 * type. The adapter reads the list it holds directly, so any change to it shows only after the
 * caller notifies the adapter.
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
import yibo.hikari.cn.yibo.activity.MainActivityTeleplayFragment;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoBinding;
import yibo.hikari.cn.yibo.listener.InfoItemClickListener;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class MainActivityTeleplayFragmentRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and handed to every click listener this adapter creates.
     */
    Context context;
    /**
     * One entry per row; the movies inside each entry become that row's tiles.
     */
    List<MovieList> teleplayList;

    public MainActivityTeleplayFragmentRecycleAdapter(Context context, List<MovieList> teleplayList) {
        this.context=context;
        // Substituting an empty list lets getItemCount return 0 instead of throwing when no data
        // has arrived yet.
        if(teleplayList!=null){
            this.teleplayList=teleplayList;
        }else {
            this.teleplayList=new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        FragmentActivityMainInfoBinding binding= DataBindingUtil.inflate(LayoutInflater.from(this.context),R.layout.fragment_activity_main_info,parent,false);
        return new MainActivityTeleplayInfoRecycleViewHolder(binding);
    }

    /**
     * position is final because the Runnable posted for the first tile reads it later, after this
     * method has returned.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns this holder type.
        final MainActivityTeleplayInfoRecycleViewHolder hold= (MainActivityTeleplayInfoRecycleViewHolder)holder;
        hold.getTeleplaybinding().textViewTitle.setText(teleplayList.get(position).getTitle());
        // A row shows at most seven entries of its MovieList, one per slot info1 to info7. Slot k
        // is shown and filled only when the inner list holds at least k entries and is set to GONE
        // otherwise, so a list of 3 fills info1 to info3 and hides info4 to info7. Entries past
        // the seventh are not shown in the row. getList() must not return null.
        if(teleplayList.get(position).getList().size()>=1) {
            // VISIBLE is set again on every bind because a recycled holder may still carry GONE
            // from a row that had fewer entries.
            hold.getTeleplaybinding().info1.frameLayout.setVisibility(View.VISIBLE);
            // The poster is requested at once so the tile is filled before the posted Runnable
            // below runs.
            ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(0).getMoviePoster(), hold.getTeleplaybinding().info1.imageView);
            hold.getTeleplaybinding().info1.textViewTitle.setText(teleplayList.get(position).getList().get(0).getMovieTitle());
            // A new listener is attached on each bind, which replaces the one left from whatever
            // row this holder showed before.
            hold.getTeleplaybinding().info1.frameLayout.setOnClickListener(new InfoItemClickListener(this.context,teleplayList.get(position).getList().get(0)));
            hold.getTeleplaybinding().info1.textViewBottom.setText(teleplayList.get(position).getList().get(0).getMovieRemark());
            hold.getTeleplaybinding().info1.textViewTopRight.setText(teleplayList.get(position).getList().get(0).getMovieScore());
            // The Runnable runs later on the main thread and reads teleplayList and position at
            // that time, not at bind time. If getMovieImg is null or empty, the poster is
            // requested again. Otherwise img replaces the poster. For example, an entry with img
            // "" ends with the poster, while one with a non-empty img ends showing img. Only the
            // first tile has this step.
            hold.getTeleplaybinding().info1.imageView.post(new Runnable() {
                @Override
                public void run() {
                    String img=teleplayList.get(position).getList().get(0).getMovieImg();
                    if(img==null||img.length()==0) {
                        ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(0).getMoviePoster(), hold.getTeleplaybinding().info1.imageView);
                    }else {
                        ImageLoader.getInstance().displayImage(img, hold.getTeleplaybinding().info1.imageView);
                    }
                }
            });
        }else {
            // Hiding the tile keeps a recycled holder from showing a stale movie from an earlier
            // row.
            hold.getTeleplaybinding().info1.frameLayout.setVisibility(View.GONE);
        }
        // Tiles 2 to 7 repeat the first tile's steps but without the posted image swap, so they
        // always show the poster.
        if(teleplayList.get(position).getList().size()>=2) {
            hold.getTeleplaybinding().info2.frameLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(1).getMoviePoster(), hold.getTeleplaybinding().info2.imageView);
            hold.getTeleplaybinding().info2.textViewTitle.setText(teleplayList.get(position).getList().get(1).getMovieTitle());
            hold.getTeleplaybinding().info2.frameLayout.setOnClickListener(new InfoItemClickListener(this.context,teleplayList.get(position).getList().get(1)));
            hold.getTeleplaybinding().info2.textViewBottom.setText(teleplayList.get(position).getList().get(1).getMovieRemark());
            hold.getTeleplaybinding().info2.textViewTopRight.setText(teleplayList.get(position).getList().get(1).getMovieScore());

        }else {
            hold.getTeleplaybinding().info2.frameLayout.setVisibility(View.GONE);
        }
        if(teleplayList.get(position).getList().size()>=3) {
            hold.getTeleplaybinding().info3.frameLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(2).getMoviePoster(), hold.getTeleplaybinding().info3.imageView);
            hold.getTeleplaybinding().info3.textViewTitle.setText(teleplayList.get(position).getList().get(2).getMovieTitle());
            hold.getTeleplaybinding().info3.frameLayout.setOnClickListener(new InfoItemClickListener(this.context,teleplayList.get(position).getList().get(2)));
            hold.getTeleplaybinding().info3.textViewBottom.setText(teleplayList.get(position).getList().get(2).getMovieRemark());
            hold.getTeleplaybinding().info3.textViewTopRight.setText(teleplayList.get(position).getList().get(2).getMovieScore());
        }else {
            hold.getTeleplaybinding().info3.frameLayout.setVisibility(View.GONE);
        }
        if(teleplayList.get(position).getList().size()>=4) {
            hold.getTeleplaybinding().info4.frameLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(3).getMoviePoster(), hold.getTeleplaybinding().info4.imageView);
            hold.getTeleplaybinding().info4.textViewTitle.setText(teleplayList.get(position).getList().get(3).getMovieTitle());
            hold.getTeleplaybinding().info4.frameLayout.setOnClickListener(new InfoItemClickListener(this.context,teleplayList.get(position).getList().get(3)));
            hold.getTeleplaybinding().info4.textViewBottom.setText(teleplayList.get(position).getList().get(3).getMovieRemark());
            hold.getTeleplaybinding().info4.textViewTopRight.setText(teleplayList.get(position).getList().get(3).getMovieScore());
        }else {
            hold.getTeleplaybinding().info4.frameLayout.setVisibility(View.GONE);
        }
        if(teleplayList.get(position).getList().size()>=5) {
            hold.getTeleplaybinding().info5.frameLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(4).getMoviePoster(), hold.getTeleplaybinding().info5.imageView);
            hold.getTeleplaybinding().info5.textViewTitle.setText(teleplayList.get(position).getList().get(4).getMovieTitle());
            hold.getTeleplaybinding().info5.frameLayout.setOnClickListener(new InfoItemClickListener(this.context,teleplayList.get(position).getList().get(4)));
            hold.getTeleplaybinding().info5.textViewBottom.setText(teleplayList.get(position).getList().get(4).getMovieRemark());
            hold.getTeleplaybinding().info5.textViewTopRight.setText(teleplayList.get(position).getList().get(4).getMovieScore());
        }else {
            hold.getTeleplaybinding().info5.frameLayout.setVisibility(View.GONE);
        }
        if(teleplayList.get(position).getList().size()>=6) {
            hold.getTeleplaybinding().info6.frameLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(5).getMoviePoster(), hold.getTeleplaybinding().info6.imageView);
            hold.getTeleplaybinding().info6.textViewTitle.setText(teleplayList.get(position).getList().get(5).getMovieTitle());
            hold.getTeleplaybinding().info6.frameLayout.setOnClickListener(new InfoItemClickListener(this.context,teleplayList.get(position).getList().get(5)));
            hold.getTeleplaybinding().info6.textViewBottom.setText(teleplayList.get(position).getList().get(5).getMovieRemark());
            hold.getTeleplaybinding().info6.textViewTopRight.setText(teleplayList.get(position).getList().get(5).getMovieScore());
        }else {
            hold.getTeleplaybinding().info6.frameLayout.setVisibility(View.GONE);
        }
        if(teleplayList.get(position).getList().size()>=7) {
            hold.getTeleplaybinding().info7.frameLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(teleplayList.get(position).getList().get(6).getMoviePoster(), hold.getTeleplaybinding().info7.imageView);
            hold.getTeleplaybinding().info7.textViewTitle.setText(teleplayList.get(position).getList().get(6).getMovieTitle());
            hold.getTeleplaybinding().info7.frameLayout.setOnClickListener(new InfoItemClickListener(this.context,teleplayList.get(position).getList().get(6)));
            hold.getTeleplaybinding().info7.textViewBottom.setText(teleplayList.get(position).getList().get(6).getMovieRemark());
            hold.getTeleplaybinding().info7.textViewTopRight.setText(teleplayList.get(position).getList().get(6).getMovieScore());
        }else {
            hold.getTeleplaybinding().info7.frameLayout.setVisibility(View.GONE);
        }

        // Each of the two controls gets its own listener, and both carry the same group typeId, so
        // either one triggers the same request.
        hold.getTeleplaybinding().imageViewMore.setOnClickListener(new TeleplayMoreInfoClickListener(this.context, teleplayList.get(position).getTypeId()));
        hold.getTeleplaybinding().textViewMore.setOnClickListener(new TeleplayMoreInfoClickListener(this.context,teleplayList.get(position).getTypeId()));
    }

    @Override
    public int getItemCount() {
        // Counts groups, not tiles: three groups of seven movies give 3 rows.
        return teleplayList.size();
    }

    public List<MovieList> getTeleplayList() {
        return teleplayList;
    }

    /**
     * Unlike the constructor, this takes the reference as given. The rows refresh only when the
     * caller notifies the adapter.
     */
    public void setTeleplayList(List<MovieList> teleplayList) {
        this.teleplayList = teleplayList;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the title, the info1 to info7
     * tiles and the "more" controls without view lookups.
     */
    class MainActivityTeleplayInfoRecycleViewHolder extends RecyclerView.ViewHolder{

        private FragmentActivityMainInfoBinding teleplaybinding;

        public MainActivityTeleplayInfoRecycleViewHolder(FragmentActivityMainInfoBinding teleplaybinding){
            // The binding's root is the item view that RecyclerView lays out and recycles.
            super(teleplaybinding.getRoot());
            this.teleplaybinding=teleplaybinding;
        }

        public FragmentActivityMainInfoBinding getTeleplaybinding() {
            return teleplaybinding;
        }

        public void setTeleplaybinding(FragmentActivityMainInfoBinding teleplaybinding) {
            this.teleplaybinding = teleplaybinding;
        }
    }

    /**
     * Handles taps on a row's "more" controls for one group type, captured when the row is bound.
     */
    public class TeleplayMoreInfoClickListener implements View.OnClickListener{

        private Context context;

        /**
         * Holds the group's typeId exactly as onBindViewHolder passed it, which may be null.
         */
        private String movieType;

        public TeleplayMoreInfoClickListener(Context context, String movieType){
            this.context=context;
            this.movieType=movieType;
        }

        @Override
        public void onClick(View view) {

            Log.d("dangs", "click事件");
            // When no type is known, a short toast is shown and no request is made.
            if (movieType == null || movieType.length() == 0) {
                Toast.makeText(context, "未获取到视频种类！", Toast.LENGTH_SHORT).show();
            } else {
                // The loading indicator is shown before the request. The request asks for page 1,
                // with the page size taken from MainActivityTeleplayFragment.RefreshPageSize, for
                // this type.
                ViewUtils.showLoading(context);
                MainActivityService.getInstance().getTeleplayMoreData(1, MainActivityTeleplayFragment.RefreshPageSize, movieType, false);
            }
        }

    }
}
