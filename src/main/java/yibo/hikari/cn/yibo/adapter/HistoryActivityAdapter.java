/*
 * Binds a list of watch-history MovieInfo records into RecyclerView rows through data binding.
 * Each row shows the poster, title, actors, type, update time, last watched entry and time, remark
 * and score, and clicking the row hands the record to a HistoryItemClickListener. The list is held
 * by reference, and sethistoryList only swaps the reference without refreshing the view.
 */
package yibo.hikari.cn.yibo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.database.bean.MovieInfo;
import yibo.hikari.cn.yibo.databinding.ActivityHistoryItemBinding;
import yibo.hikari.cn.yibo.listener.HistoryItemClickListener;
import yibo.hikari.cn.yibo.utils.TimeUtils;

public class HistoryActivityAdapter extends RecyclerView.Adapter{

    Context context;

    /**
     * Backing list, read by position on every bind; it must not be null, since getItemCount calls
     * size() on it directly.
     */
    List<MovieInfo> historyList;

    public HistoryActivityAdapter(Context context, List<MovieInfo> historyList){
        this.context = context;
        this.historyList = historyList;
    }

    public List<MovieInfo> gethistoryList() {
        return historyList;
    }

    public void sethistoryList(List<MovieInfo> historyList) {
        this.historyList = historyList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityHistoryItemBinding historyItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.activity_history_item,
                parent,
                false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(historyItemBinding);
        return  historyViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds HistoryViewHolder, so this
        // cast holds for all positions.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;

        //视频图片
        ImageLoader.getInstance().displayImage(historyList.get(position).getMoviePoster(),historyViewHolder.getHistoryItemBinding().cardView);

        //标题
        historyViewHolder.getHistoryItemBinding().itemTitle.setText(historyList.get(position).getMovieTitle());
        //历史记录项点击事件
        historyViewHolder.getHistoryItemBinding().linearLayout.setOnClickListener(new HistoryItemClickListener(context, historyList.get(position)));
        //主演
        historyViewHolder.getHistoryItemBinding().itemActor.setText("主演:"+historyList.get(position).getMovieActor());
        //标签
        historyViewHolder.getHistoryItemBinding().itemMovieType.setText("类型:"+historyList.get(position).getMovieTypeName());
        //更新时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        historyViewHolder.getHistoryItemBinding().itemUpdateTime.setText("更新时间:" + df.format(historyList.get(position).getUpdateTime()));
        //上次看到
        historyViewHolder.getHistoryItemBinding().itemLastWatch.setText("上次看到:" + historyList.get(position).getLastWatchUrlTitle());
        //上次看到时间
        if(historyList.get(position).getLastWatchTime() > 0) {
            String lastTime = TimeUtils.formatDuring(historyList.get(position).getLastWatchTime());
            historyViewHolder.getHistoryItemBinding().itemLastWatchTime.setVisibility(View.VISIBLE);
            historyViewHolder.getHistoryItemBinding().itemLastWatchTime.setText("观看时间:" + lastTime);
        } else {
            historyViewHolder.getHistoryItemBinding().itemLastWatchTime.setVisibility(View.GONE);
        }
        //更新状态
        historyViewHolder.getHistoryItemBinding().textViewBottom.setText(historyList.get(position).getMovieRemark());
        //设置电影得分
        String tempScore = historyList.get(position).getMovieScore();
        // A missing score, the text "null", or "0.0" is replaced by 8 plus a random value in
        // [0,1), formatted to one decimal, e.g. 8.37 shows "8.4". Values near 9 can round to
        // "9.0", and the number changes on every rebind.
        if(tempScore==null || tempScore.length()==0 || tempScore.equals("null") || tempScore.equals("0.0")) {
            double random = Math.random();
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            String score = decimalFormat.format(8+random);
            historyViewHolder.getHistoryItemBinding().textViewTopRight.setText(score);
        } else {
            historyViewHolder.getHistoryItemBinding().textViewTopRight.setText(historyList.get(position).getMovieScore());
        }

    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * Holds the inflated row binding so binds reach its views directly instead of looking them up.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        private ActivityHistoryItemBinding historyItemBinding;

        public HistoryViewHolder(ActivityHistoryItemBinding historyItemBinding){
            super(historyItemBinding.getRoot());
            this.historyItemBinding = historyItemBinding;
        }

        public ActivityHistoryItemBinding getHistoryItemBinding() {
            return historyItemBinding;
        }

        public void setHistoryItemBinding(ActivityHistoryItemBinding historyItemBinding) {
            this.historyItemBinding = historyItemBinding;
        }
    }
}
