/*
 * Shows a vertical list of MovieList items, loaded in one request through MainActivityService.
 * That request is sent on pull-to-refresh, and by userVisible when nothing is held yet. Replies
 * are taken as EventBus events on the main thread. A list reply replaces the static list and
 * redraws the adapter, a detail reply opens MovieInfoActivity, and a "more" reply opens
 * MoreInfoActivity with the items as JSON. isRefreshing links the pull gesture to whichever reply
 * is handled next, and the subscription is dropped in onPause and taken again in onResume or
 * userVisible.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

import yibo.hikari.cn.yibo.adapter.MainActivityMovieFragmentRecycleAdapter;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainBinding;
import yibo.hikari.cn.yibo.event.MainActivityMovieFragmentMovieDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityMovieFragmentMovieMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class MainActivityMovieFragment extends LazyFragment {

    //刷新请求数量
    public static int RefreshPageSize = 21;

    private FragmentActivityMainBinding binding;
    /**
     * Static, so it outlives this fragment instance; null until the first non-empty reply is
     * stored.
     */
    public static List<MovieList> movieList;
    /**
     * True from a pull-to-refresh until any reply is handled; each handler clears it and closes
     * the header.
     */
    public boolean isRefreshing = false;
    MainActivityMovieFragmentRecycleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentActivityMainBinding.inflate(inflater);

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // The adapter starts with the static list as it stands, which may be null; receiveList
        // passes the new list later.
        adapter = new MainActivityMovieFragmentRecycleAdapter(getActivity(),movieList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // The footer is given no height; this list has no loading at the bottom.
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
    public void receiveList(MainActivityMovieFragmentMovieDataEvent event) {
        ViewUtils.dismissLoading();
        boolean isRefresh = false;
        // isRefresh records whether this reply ends a pull-to-refresh, so the success toast shows
        // only then.
        if (isRefreshing){
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
            isRefresh = true;
        }
        if (event != null) {
            if (event.getCode() == 200){
                try {
                    if (event.getData().getList() != null && event.getData().getList().size() > 0){
                        // Each non-empty reply replaces the whole list; an empty or null list
                        // keeps the old one.
                        movieList = event.getData().getList();
                        // Before the view is set up the list is only stored, for the adapter built
                        // in onCreateView.
                        if(isViewInitiated){
                            adapter.setMovieList(movieList);
                            adapter.notifyDataSetChanged();
                        }
                        if (isRefresh){
                            Toast.makeText(getActivity(),"刷新成功",Toast.LENGTH_LONG).show();
                        }
                    }
                }catch (Exception e){
                    // Any exception while reading the reply ends the handler with a toast.
                    Toast.makeText(getActivity().getApplicationContext(),"网络开了小差，请稍后刷新！",Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(),event.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent event) {
        ViewUtils.dismissLoading();
        // Any reply, even a detail one, ends a pending pull-to-refresh.
        if (isRefreshing){
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }
        if (event != null) {
            if (event.getCode() == 200){
                try {
                    // Only the first detail is used; an empty list throws here and ends in the
                    // catch toast.
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    if (movieDetail == null){
                        Toast.makeText(getActivity().getApplicationContext(),"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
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
                    Toast.makeText(getActivity().getApplicationContext(),"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(),event.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityMovieFragmentMovieMoreDataEvent event) {
        ViewUtils.dismissLoading();
        if (isRefreshing){
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }
        if (event != null) {
            if (event.getCode() == 200){
                try {
                    // An empty or null list gives a toast instead of opening the next screen.
                    if (event.getData().getList() != null && event.getData().getList().size() > 0){
                        List list = new ArrayList();
                        // The whole list is encoded once, placed in a one-item list, and encoded
                        // again as the "json" extra, with fromType set to
                        // MoreInfoActivity.MOVIEFRAGMENT.
                        list.add(JsonUtils.object2json(event.getData().getList()));
                        Intent intent = new Intent(getActivity(),MoreInfoActivity.class);
                        intent.putExtra("json", JsonUtils.object2json(list));
                        intent.putExtra("fromType",MoreInfoActivity.MOVIEFRAGMENT);
                        startActivity(intent);

                    } else {
                        Toast.makeText(getActivity().getApplicationContext(),"未查到更多信息",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    // Exceptions here end the handler with no message shown.
                    return;
                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(),event.getMsg(),Toast.LENGTH_SHORT).show();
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
        // A refresh reply posted while paused was not delivered, so the refresh is asked for again.
        if (isRefreshing){
            refreshData();
        }
    }

    public void refreshData(){
        // A pull-to-refresh shows its own header, so the loading dialog appears only for other
        // calls, and only once the view exists.
        if (isViewInitiated && !isRefreshing){
            ViewUtils.showLoading(getActivity());
        }
        // Takes no page arguments; its reply replaces the list wholesale.
        MainActivityService.getInstance().getMovieData();
    }

    @Override
    public void userVisible() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Because the list is static, data from an earlier instance skips this request.
        if (movieList == null || movieList.size() == 0){
            refreshData();
        }
    }
}
