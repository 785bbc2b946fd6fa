/*
 * Lists watch-history entries and turns a detail reply into a MovieInfoActivity launch. onCreate
 * decodes the history from the "json" extra and hands it to HistoryActivityAdapter. The screen
 * listens for MainDetailDataEvent only between onResume and onPause, so only while it is in front.
 * receiveList closes the loading indicator, then either starts MovieInfoActivity with the detail
 * re-encoded in the same one-element JSON array shape this screen reads, or shows a toast.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.adapter.HistoryActivityAdapter;
import yibo.hikari.cn.yibo.database.bean.MovieInfo;
import yibo.hikari.cn.yibo.databinding.ActivityHistoryBinding;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.utils.AppManager;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

/**
 * Watch history. A row click (HistoryItemClickListener) requests the detail, which arrives here
 * and opens MovieInfoActivity.
 */
public class HistoryActivity extends BaseActivity {

    private ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        AppManager.getInstance().addActivityToStack(this);

        // The "json" extra is a JSON array whose first element is the history list as JSON.
        List<String> list = JsonUtils.jsonArray2list(getIntent().getStringExtra("json"), String.class);
        // When the list is null, neither a layout manager nor an adapter is set, so the
        // RecyclerView stays empty.
        if (list != null) {
            // list.get(0) needs at least one element; an empty array throws here.
            List<MovieInfo> historyList = JsonUtils.jsonArray2list(list.get(0), MovieInfo.class);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(new HistoryActivityAdapter(this, historyList));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps a repeated onResume from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent event) {
        // Runs before every check so the indicator closes on each branch, a null event included.
        ViewUtils.dismissLoading();
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    // Any null along this chain, or an empty list, throws and is caught below,
                    // giving the same refresh-and-retry toast as a null detail.
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    if (movieDetail == null) {
                        Toast.makeText(this, "未获取到视频信息，请刷新重试", Toast.LENGTH_LONG).show();
                        return;
                    }
                    List<String> detailList = new ArrayList<String>();
                    detailList.add(JsonUtils.object2json(movieDetail));
                    Intent intent = new Intent(this, MovieInfoActivity.class);
                    // The detail's JSON string is wrapped in a one-element list and that list is
                    // encoded again, so the receiver gets an array whose first element is the
                    // detail JSON.
                    intent.putExtra("json", JsonUtils.object2json(detailList));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "未获取到视频信息，请刷新重试", Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                // Any code other than 200 shows the event's own message.
                Toast.makeText(this, event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivityToStack in onCreate.
        AppManager.getInstance().finishActivity(this);
    }
}
