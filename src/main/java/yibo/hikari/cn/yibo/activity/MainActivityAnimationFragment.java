/*
 * Shows a three-column grid of MovieInfo items that loads in pages of 21. Page 1 is fetched on
 * pull-to-refresh, and by userVisible when nothing is held yet; reaching the bottom of the grid
 * asks MainActivityService for the next page. Results are taken as EventBus events on the main
 * thread. A refresh reply replaces the static list, any other reply appends to it, and then the
 * adapter is told to redraw. The flags isLoading and isRefreshing carry state between the request
 * side and receiveList, and the subscription is dropped in onPause and taken again in onResume or
 * userVisible.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yibo.hikari.cn.yibo.adapter.MainActivityAnimationFragmentRecycleAdapter;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainBinding;
import yibo.hikari.cn.yibo.event.MainActivityAnimationFragmentAnimationDataEvent;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class MainActivityAnimationFragment extends LazyFragment {

    //刷新请求数量
    public static int RefreshPageSize = 21;

    private FragmentActivityMainBinding binding;
    /**
     * Static, so the loaded pages outlive this fragment instance and a new instance starts from
     * them; it stays null until a reply is stored.
     */
    public static List<MovieInfo> animationList;
    /**
     * Makes the first scroll-state change skip paging; it is cleared at the end of that first
     * callback, whatever happened in it.
     */
    public boolean mFirstEnter = true;
    /**
     * Set when a next-page request is sent and cleared when any data reply is handled or the
     * fragment resumes, so at most one page request is out at a time.
     */
    public boolean isLoading = false;
    /**
     * True from a pull-to-refresh until its reply, telling receiveList to close the header and
     * refreshData to skip the loading dialog.
     */
    public boolean isRefreshing = false;
    MainActivityAnimationFragmentRecycleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActivityMainBinding.inflate(inflater);

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // The adapter gets the static list as it is now, possibly null; receiveList hands it the
        // current list again after each update.
        adapter = new MainActivityAnimationFragmentRecycleAdapter(getActivity(),animationList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!ViewCompat.canScrollVertically(recyclerView, 1)) {//上拉到底部加载
                    // A count that is not a whole number of pages means the last, short page has
                    // come; asking again would append that page once more.
                    if (animationList == null || animationList.size() == 0 || animationList.size() % RefreshPageSize != 0){
                        // Example: 50 items gives 50 % 21 = 8, so nothing more is requested.
                        return;
                    }
                    if (isLoading){
                        Log.d("dangs", "加载中禁止加载"+isLoading);
                    }
                    if (!mFirstEnter && !isLoading) {
                        isLoading = true;
                        int size = animationList.size();
                        // Next page number from the count held: 42 items are two full pages, so 42
                        // / 21 + 1 = 3.
                        int pageNo = size/(RefreshPageSize) + 1;
                        // The false flag marks this as a page to append, not a replacement.
                        MainActivityService.getInstance().getAnimationData(pageNo,RefreshPageSize,false);
                    }
                }
                if (mFirstEnter){
                    mFirstEnter=false;
                }
            }
        });

        // With no footer height, more data comes only through the scroll listener above.
        binding.swiperefreshlayout.setFooterHeight(0);
        binding.swiperefreshlayout.setRefreshHeader(new BezierCircleHeader(getActivity()));
        binding.swiperefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                refreshData();
            }
        });

        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityAnimationFragmentAnimationDataEvent event) {
        // Any reply ends the loading dialog and, if a pull-to-refresh was pending, closes its
        // header; isRefresh remembers that case for the success toast.
        ViewUtils.dismissLoading();
        boolean isRefresh = false;
        if (isRefreshing){
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
            isRefresh = true;
        }
        if (event != null) {
            if (event.getCode() == 200){
                try {
                    // An empty or null list in a success reply leaves the current data as it is
                    // and shows no message.
                    if (event.getData().getList() != null && event.getData().getList().size() > 0){
                        // The reply's own refresh flag, not the local isRefresh, decides between
                        // replacing and appending.
                        if (event.isRefresh()){
                            animationList = event.getData().getList();
                        }
                        else {
                            animationList.addAll(event.getData().getList());
                        }
                        // Before the view is set up the list is only stored; the adapter receives
                        // it when onCreateView builds it.
                        if(isViewInitiated){
                            adapter.setAnimationList(animationList);
                            adapter.notifyDataSetChanged();
                        }
                        if (isRefresh){
                            Toast.makeText(getActivity(),"刷新成功",Toast.LENGTH_LONG).show();
                        }
                    }
                }catch (Exception e){
                    // Any exception while reading the reply ends here with a toast.
                    isLoading = false;
                    Toast.makeText(getActivity(),"网络开了小差，请稍后刷新！",Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(),event.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
        // Reached on every path, so a failed or empty page never blocks a later scroll from asking
        // again.
        isLoading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent event) {
        ViewUtils.dismissLoading();
        if (isRefreshing){
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }
        if (event != null) {
            if (event.getCode() == 200){
                try {
                    // Only the first detail is used; an empty list throws here and lands in the
                    // catch toast.
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    if (movieDetail == null){
                        Toast.makeText(getActivity(),"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The detail is turned into JSON, put in a one-item list, and that list is
                    // turned into JSON again as the "json" extra for MovieInfoActivity.
                    List list = new ArrayList();
                    list.add(JsonUtils.object2json(movieDetail));
                    Intent intent = new Intent(getActivity(),MovieInfoActivity.class);
                    intent.putExtra("json", JsonUtils.object2json(list));
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(getActivity(),"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                Toast.makeText(getActivity(),event.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Events posted while paused are not delivered to this fragment; onResume asks again.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // A reply posted while paused was not delivered: a pending refresh is asked for again,
        // and a lost page can be asked for again by scrolling to the bottom.
        isLoading = false;
        if (isRefreshing){
            refreshData();
        }
    }

    public void refreshData(){
        // A pull-to-refresh already shows its header, so the loading dialog appears only for other
        // calls, and only once the view exists.
        if (isViewInitiated && !isRefreshing){
            ViewUtils.showLoading(getActivity());
        }
        int pageNo = 1;
        // A refresh always asks for page 1 with the refresh flag set, so its reply replaces the
        // whole list.
        MainActivityService.getInstance().getAnimationData(pageNo,RefreshPageSize,true);
    }

    @Override
    public void userVisible() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Because the list is static, data kept from an earlier instance skips this request.
        if (animationList == null || animationList.size() == 0){
            refreshData();
        }
    }
}
