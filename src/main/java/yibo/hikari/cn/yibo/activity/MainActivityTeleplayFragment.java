/*
 * Shows the TV-series tab as a pull-to-refresh list backed by a static teleplayList, filled by one
 * service request whose reply arrives as a bus event on the main thread. refreshData sends the
 * request, and the pull gesture sets isRefreshing first so the header is shown instead of the
 * loading dialog. The data, detail and more handlers each close the loading dialog, clear that
 * flag and close the header. Detail and more replies open MovieInfoActivity or MoreInfoActivity
 * with the data serialized to JSON.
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

import yibo.hikari.cn.yibo.adapter.MainActivityTeleplayFragmentRecycleAdapter;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainBinding;
import yibo.hikari.cn.yibo.event.MainActivityTelePlayFragmentTelePlayMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityTeleplayFragmentTeleplayDataEvent;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

/**
 * The fragment is registered on the default EventBus in onCreateView, onResume and userVisible and
 * unregistered in onPause.
 */
public class MainActivityTeleplayFragment extends LazyFragment{

    public static int RefreshPageSize = 21;

    MainActivityTeleplayFragmentRecycleAdapter adapter;

    /**
     * Static, so the list outlives the view and is handed to each new adapter; only a non-empty
     * reply replaces it.
     */
    public static List<MovieList> teleplayList;

    /**
     * Set only by the pull listener; all three handlers clear it, so a detail or more reply
     * arriving during a pull also closes the header.
     */
    public boolean isRefreshing = false;

    private FragmentActivityMainBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActivityMainBinding.inflate(inflater);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The static list may still be null on the first creation; later replies pass a new list
        // through setTeleplayList.
        adapter = new MainActivityTeleplayFragmentRecycleAdapter(getActivity(), teleplayList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swiperefreshlayout.setFooterHeight(0);
        binding.swiperefreshlayout.setRefreshHeader(new BezierCircleHeader(getActivity()));
        binding.swiperefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Set before refreshData so no loading dialog is shown on top of the refresh
                // header.
                isRefreshing = true;
                refreshData();
            }
        });
        return binding.getRoot();
    }

    /**
     * 最新电视剧数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityTeleplayFragmentTeleplayDataEvent event) {
        // Loading and the header are closed before the event is checked, so a null event or an
        // error code still ends the refresh.
        ViewUtils.dismissLoading();
        // Kept so the success toast appears only after a pull refresh that brought a non-empty
        // list.
        boolean isRefresh = isRefreshing;
        if (isRefreshing) {
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    // A null or empty list leaves teleplayList and the adapter unchanged and shows
                    // no message.
                    if (event.getData().getList() != null && event.getData().getList().size() > 0) {
                        teleplayList = event.getData().getList();
                        if (isViewInitiated) {
                            adapter.setTeleplayList(teleplayList);
                            adapter.notifyDataSetChanged();
                        }
                        if (isRefresh) {
                            Toast.makeText(getActivity(), "刷新成功", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as null data, is reported with the generic network
                    // message.
                    Toast.makeText(getActivity(), "网络开了小差，请稍后刷新！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 影片详情内容接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent event) {
        ViewUtils.dismissLoading();
        if (isRefreshing) {
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    // An empty list or a wrong element type throws here and ends in the same toast as
                    // a null detail.
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    if (movieDetail != null) {
                        // The detail becomes the JSON string inside a one-element list, and that
                        // list is encoded again, so the json extra is a JSON array holding one
                        // JSON string.
                        List<String> movieDetailList = new ArrayList<>();
                        movieDetailList.add(JsonUtils.object2json(movieDetail));
                        Intent intent = new Intent(getActivity(), MovieInfoActivity.class);
                        intent.putExtra("json", JsonUtils.object2json(movieDetailList));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "未获取到视频信息，请刷新重试", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "未获取到视频信息，请刷新重试", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 电视剧更多内容接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityTelePlayFragmentTelePlayMoreDataEvent event) {
        ViewUtils.dismissLoading();
        if (isRefreshing) {
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    if ((event.getData().getList() != null) && (event.getData().getList().size() > 0)) {
                        List<String> information = new ArrayList<>();
                        // The more list is encoded to JSON and wrapped the same way; unlike the
                        // recommend tab, only fromType is added, with no typeId or title.
                        information.add(JsonUtils.object2json(event.getData().getList()));
                        Intent intent = new Intent(getActivity(), MoreInfoActivity.class);
                        intent.putExtra("json", JsonUtils.object2json(information));
                        intent.putExtra("fromType", MoreInfoActivity.TELEPLAYFRAGMENT);
                        startActivity(intent);
                    } else {
                        // An empty or null list gives a toast instead of opening the screen.
                        Toast.makeText(getActivity(), "未查到更多信息", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getActivity(), event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Responses posted while paused are not delivered to this fragment; onResume asks again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A refresh reply posted while paused was not delivered, so the refresh is asked for again.
        if (isRefreshing) {
            refreshData();
        }
    }

    /**
     * The request is sent whether or not the loading dialog was shown, and its reply comes back
     * through the data handler above.
     */
    public void refreshData() {
        if (isViewInitiated && (!isRefreshing)) {
            ViewUtils.showLoading(getActivity());
        }
        MainActivityService.getInstance().getTeleplayData();
    }

    @Override
    public void userVisible() {
        // Registers before the check so the reply to a refresh started here can be delivered; an
        // empty reply leaves teleplayList null, so the next call refreshes again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 判断，如果存在数据则不用刷新
        if ((teleplayList == null) || (teleplayList.size() == 0)) {
            refreshData();
        }
    }
}
