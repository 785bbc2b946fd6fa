/*
 * Shows the recommend tab as a pull-to-refresh list filled by a chain of bus replies. refreshData
 * asks the service for banner items, the banner reply asks for recommended items, and the
 * recommended reply asks for the dashboard list, whose reply ends the refresh. Each reply is
 * stored in a static list, so data outlives the view, and the adapter is built from whatever lists
 * are held when the view is created. The isRefreshing flag links the pull gesture to this chain.
 * Detail and more replies open another activity with the data serialized to JSON.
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

import yibo.hikari.cn.yibo.adapter.MainActivityRecommendFragmentRecycleAdapter;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainBinding;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentDashBoardDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentRecommendDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentRecommendMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentSufferlingDataEvent;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

/**
 * isViewInitiated and userVisible come from LazyFragment; the fragment is registered on the
 * default EventBus in onCreateView, onResume and userVisible and unregistered in onPause, so
 * replies arriving while paused are missed.
 */
public class MainActivityRecommendFragment extends LazyFragment {

    public static int RefreshPageSize = 21;

    /**
     * Set to true only by the pull listener; whichever handler ends or aborts the reply chain
     * clears it, closes the header and restarts the banner.
     */
    public boolean isRefreshing = false;

    /**
     * Static, so the banner, dashboard and recommended lists are shared by every instance and kept
     * after the view is destroyed; each is replaced only by a non-empty reply, so an empty reply
     * keeps the previous data.
     */
    public static List<MovieInfo> shufflingList;
    public static List<MovieList> dashList;
    public static List<MovieList> recommendList;
    /**
     * 推荐Tab下
     * 全部影片数据列表
     */
    public static List<MovieList> allList;

    MainActivityRecommendFragmentRecycleAdapter adapter;

    private FragmentActivityMainBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActivityMainBinding.inflate(inflater);
        // Guarded because onResume and userVisible also register, and EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The static lists are passed as currently held and may still be null on the first
        // creation; later replies reach the adapter through its setters.
        adapter = new MainActivityRecommendFragmentRecycleAdapter(getActivity(), shufflingList, dashList, recommendList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swiperefreshlayout.setFooterHeight(0);
        binding.swiperefreshlayout.setRefreshHeader(new BezierCircleHeader(getActivity()));
        // A pull sets the flag before refreshData, so no loading dialog is shown over the refresh
        // header, and stops the banner until the chain ends.
        binding.swiperefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefreshing = true;
                adapter.bannerPlay(false);
                refreshData();
            }
        });
        return binding.getRoot();
    }

    /**
     * 轮播图数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentSufferlingDataEvent event) {
        // First step of the chain, run on the main thread: a non-empty banner list is stored and,
        // when the view and the adapter's banner binding exist, handed to the adapter; otherwise
        // it is only kept in the static field.
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    if ((event.getData().getList() != null) && (event.getData().getList().size() > 0)) {
                        shufflingList = event.getData().getList();
                        if (isViewInitiated && adapter.getShufflingbinding() != null) {
                            adapter.setShufflingList(shufflingList);
                        }
                    }
                    // Sent even when the banner list was empty, so an empty banner reply does not
                    // break the chain.
                    MainActivityService.getInstance().getRecommendInfo("1", "7");
                } catch (Exception e) {
                    // Any exception, such as null data, ends the chain here, so loading, the
                    // refresh header and the paused banner are all restored at this point.
                    ViewUtils.dismissLoading();
                    if (isRefreshing) {
                        isRefreshing = false;
                        binding.swiperefreshlayout.closeHeaderOrFooter();
                        adapter.bannerPlay(true);
                    }
                    Toast.makeText(getActivity(), "获取轮播信息失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A non-200 code also ends the chain, showing the server message or a default text
                // when the message is null or empty.
                ViewUtils.dismissLoading();
                if (isRefreshing) {
                    isRefreshing = false;
                    binding.swiperefreshlayout.closeHeaderOrFooter();
                    adapter.bannerPlay(true);
                }
                if (event.getMsg() == null || event.getMsg().length() == 0) {
                    Toast.makeText(getActivity(), "获取轮播信息失败", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), event.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 推荐影片数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentRecommendDataEvent event) {
        // Second step: a non-empty list of recommended items replaces recommendList and redraws
        // the whole adapter when the view is initiated, then the dashboard request is sent as the
        // final step.
        if (event.getCode() == 200) {
            try {
                if ((event.getData() != null) && (event.getData().size() > 0)) {
                    recommendList = event.getData();
                    if (isViewInitiated) {
                        adapter.setRecommendList(recommendList);
                        adapter.notifyDataSetChanged();
                    }
                }
                MainActivityService.getInstance().getDashBoardInfo();
            } catch (Exception e) {
                ViewUtils.dismissLoading();
                if (isRefreshing) {
                    isRefreshing = false;
                    binding.swiperefreshlayout.closeHeaderOrFooter();
                    adapter.bannerPlay(true);
                }
                Toast.makeText(getActivity(), "获取推荐信息失败，请刷新重试", Toast.LENGTH_SHORT).show();
            }
        } else {
            ViewUtils.dismissLoading();
            if (isRefreshing) {
                isRefreshing = false;
                binding.swiperefreshlayout.closeHeaderOrFooter();
                adapter.bannerPlay(true);
            }
            if (event.getMsg() == null || event.getMsg().equals("")) {
                Toast.makeText(getActivity(), "获取推荐信息失败，请刷新重试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 最新影片数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentDashBoardDataEvent event) {
        // Last step of the chain, so loading and the refresh header are closed before the event is
        // even checked, and a null event or error code still ends the refresh.
        ViewUtils.dismissLoading();
        // Copied before it is cleared, so the success toast appears only after a pull refresh that
        // brought a non-empty dashboard list.
        boolean isRefresh = isRefreshing;
        if (isRefreshing) {
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
            adapter.bannerPlay(true);
        }
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    if ((event.getData().getList() != null) && (event.getData().getList().size() > 0)) {
                        dashList = event.getData().getList();
                        if (isViewInitiated) {
                            adapter.setDashList(dashList);
                            adapter.notifyDataSetChanged();
                        }
                        if (isRefresh) {
                            Toast.makeText(getActivity(), "刷新成功", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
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
        // The detail is encoded to JSON, put as the one element of a string list, and that list is
        // encoded again, so the json extra holds a JSON array containing one JSON string.
        ViewUtils.dismissLoading();
        if (isRefreshing) {
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
            adapter.bannerPlay(true);
        }
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    // An empty list or a different element type throws here, and the catch shows
                    // the same message as a null detail.
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    if (movieDetail != null) {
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
     * 影片更多内容接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentRecommendMoreDataEvent event) {
        // The more list is wrapped the same way as a detail, and fromType, typeId and title from
        // the event are added for MoreInfoActivity.
        ViewUtils.dismissLoading();
        if (event != null) {
            if (event.getCode() == 200) {
                try {
                    if ((event.getData().getList() != null) && (event.getData().getList().size() > 0)) {
                        List<String> information = new ArrayList<>();
                        information.add(JsonUtils.object2json(event.getData().getList()));
                        Intent intent = new Intent(getActivity(), MoreInfoActivity.class);
                        intent.putExtra("json", JsonUtils.object2json(information));
                        intent.putExtra("fromType", MoreInfoActivity.RECOMMENDFRAGMENT);
                        intent.putExtra("typeId", event.getTypeId());
                        intent.putExtra("title", event.getTitle());
                        ViewUtils.dismissLoading();
                        if (isRefreshing) {
                            isRefreshing = false;
                            binding.swiperefreshlayout.closeHeaderOrFooter();
                        }
                        startActivity(intent);
                    } else {
                        // An empty or null list shows a short toast instead of opening the screen.
                        Toast.makeText(getActivity().getApplicationContext(), "未查到更多信息", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // On an exception the handler closes loading and the header and returns with
                    // no message.
                    ViewUtils.dismissLoading();
                    if (isRefreshing) {
                        isRefreshing = false;
                        binding.swiperefreshlayout.closeHeaderOrFooter();
                    }
                    return;
                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(), event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        // Reached by every path except the exception return, so loading and refresh state are
        // closed even when no activity starts.
        ViewUtils.dismissLoading();
        if (isRefreshing) {
            isRefreshing = false;
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused the fragment is unregistered, so responses posted in the background are
        // never delivered here; onResume asks again for a pending refresh.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The banner is stopped while paused and started again in onResume.
        adapter.bannerPlay(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter.bannerPlay(true);
        // refreshData shows no loading dialog here because isRefreshing is still true.
        if (isRefreshing) {
            refreshData();
        }
    }

    /**
     * Starts the chain by requesting banner items with "99"; the loading dialog is shown only once
     * the view is initiated and no pull is pending, since a pull already shows the header.
     */
    public void refreshData() {
        if (isViewInitiated && (!isRefreshing)) {
            isRefreshing = false;
            ViewUtils.showLoading(getActivity());
        }
        MainActivityService.getInstance().getSufferInfo("99");
    }

    @Override
    public void userVisible() {
        // Registers before the check so replies to a refresh started here can be delivered; an
        // empty reply leaves a null list null, so such a tab refreshes again on each call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 判断，如果存在数据则不用刷新
        if ((dashList == null) || (dashList.size() == 0) || (shufflingList == null) || (shufflingList.size() == 0) || (recommendList == null) || (recommendList.size() == 0)) {
            refreshData();
        }
    }


}
