/*
 * Shows the variety list as a three-column grid that pages in more items when scrolled to the
 * bottom and reloads page one on a pull-down refresh. Requests go out through MainActivityService.
 * Their replies come back later as EventBus events, handled on the main thread by the receiveList
 * overloads, which replace or extend the static verietyList and hand it to the adapter. isLoading
 * blocks a second page request while one is outstanding, and isRefreshing remembers that a pull
 * refresh is waiting for its reply. The fragment registers on the bus when created, resumed or
 * shown and unregisters when paused, and a detail event opens MovieInfoActivity with the detail
 * passed as JSON.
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

import yibo.hikari.cn.yibo.adapter.MainActivityVarietyFragmentRecycleAdapter;
import yibo.hikari.cn.yibo.databinding.FragmentActivityMainBinding;
import yibo.hikari.cn.yibo.event.MainActivityVarietyFragmentVarietyDataEvent;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class MainActivityVarietyFragment extends LazyFragment
{

    private FragmentActivityMainBinding binding;

    /**
     * Static, so the loaded list outlives this fragment instance and is shared by every instance.
     * A refresh reply swaps in a new list object, which the adapter only sees through
     * setVarietyList.
     */
    public static List<MovieInfo> verietyList;
    /**
     * Page size for every request, also used by the scroll listener to tell a full page from the
     * short last one.
     */
    public static int RefreshPageSize =21;
    /**
     * True until the first scroll-state change, so that first change never sends a page request.
     */
    public boolean mFirstEnter=true;
    /**
     * Set when a next-page request goes out. Cleared when any list reply is handled and again in
     * onResume.
     */
    public boolean isLoading =false;
    public boolean isRefreshing=false;//是否正在刷新数据

    MainActivityVarietyFragmentRecycleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentActivityMainBinding.inflate(inflater);

        // Guarded because onResume and userVisible also register, and EventBus throws when the
        // same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Built with whatever verietyList holds now, which may still be null. Later replies reach
        // the adapter through setVarietyList.
        adapter = new MainActivityVarietyFragmentRecycleAdapter(getActivity(),verietyList);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        //添加滚动事件，滚动到底部时加载数据
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!ViewCompat.canScrollVertically(recyclerView, 1))// 1 表示检测能否向下滚动,false表示已经滚动到底部
                {

                    // A count that is not a whole number of pages means the last, short page has
                    // come; asking again would append that page once more.
                    if(verietyList ==null|| verietyList.size()==0|| verietyList.size()% RefreshPageSize!=0)
                    {
                        return;
                    }
                    if(isLoading){
                        Log.d("dangs","加载中禁止加载"+isLoading);
                    }
                    // Only pages after the first come from here, and page one always comes from
                    // refreshData.
                    if(!mFirstEnter&& !isLoading){
                        isLoading =true;
                        // Next page follows from the items already held, 21 per page. 42 items
                        // gives page 3.
                        int pageNum=verietyList.size()/ RefreshPageSize+1;
                        // false marks the reply as an append, so receiveList adds the items to the
                        // held list instead of replacing it.
                        MainActivityService.getInstance().getVarietyData(pageNum, RefreshPageSize,false);
                    }
                }
                if(mFirstEnter) mFirstEnter=false;
            }
        });

        //刷新头部初始化
        binding.swiperefreshlayout.setFooterHeight(0);

        binding.swiperefreshlayout.setRefreshHeader(new BezierCircleHeader(getActivity()));
        //刷新事件
        binding.swiperefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Set before the request so that refreshData skips its loading dialog, the reply
                // handler closes the header and shows the success toast, and onResume can resend
                // the request.
                isRefreshing=true;//刷新中

                refreshData();
            }
        });
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityVarietyFragmentVarietyDataEvent event){

        ViewUtils.dismissLoading();

        // Captured before the flag is cleared, because the success toast further down needs to
        // know whether this reply answers a pull refresh.
        boolean fromRefresh=isRefreshing;
        if(isRefreshing){
            isRefreshing=false;//关闭刷新
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }

        if(event!=null){

            //200 加载成功
            if(event.getCode()==200){

                try{
                    //非空，加载更多
                    if(event.getData().getList()!=null && event.getData().getList().size()>0)
                    {
                        // isRefresh carries the flag given to getVarietyData: true replaces the
                        // list, false appends to it. An empty or null page changes nothing and
                        // shows no message.
                        if(event.isRefresh()){
                            verietyList = event.getData().getList();
                        }
                        else{
                            verietyList.addAll(event.getData().getList());
                        }
                        Log.d("dangs",""+ verietyList.size());
                        // isViewInitiated is inherited from LazyFragment. When it is false, only
                        // the static list is updated and the adapter is left alone.
                        if(isViewInitiated)
                        {
                            adapter.setVarietyList(verietyList);
                            adapter.notifyDataSetChanged();
                        }
                        if(fromRefresh){
                            Toast.makeText(getActivity(),"刷新成功",Toast.LENGTH_LONG).show();
                        }

                    }
                }catch (Exception e){
                    // Any exception while reading the reply, such as null data, lands here.
                    // isLoading is reset here because the return skips the reset at the end.
                    isLoading =false;
                    Toast.makeText(getActivity(),"网络开了小差，请稍后刷新！", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            else{
                Toast.makeText(getActivity(),event.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
        //更新完数据后加载标志置为false
        isLoading =false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent event){
        ViewUtils.dismissLoading();

        if(isRefreshing){
            isRefreshing=false;//关闭刷新
            binding.swiperefreshlayout.closeHeaderOrFooter();
        }


        if(event!=null){
            //200 加载成功
            if(event.getCode()==200){
                try{
                    //非空，获取详情
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    if(movieDetail==null){
                        Toast.makeText(getActivity(),"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
                        return;
                    }
                    List<String> list=new ArrayList<>();
                    list.add(JsonUtils.object2json(movieDetail));
                    Intent intent=new Intent(getActivity(),MovieInfoActivity.class);
                    intent.putExtra("json",JsonUtils.object2json(list));
                    startActivity(intent);

                }catch (Exception e){
                    Toast.makeText(getActivity(),"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
                    return;
                }

            }
            else{
                Toast.makeText(getActivity(),event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束时取消注册
        if(EventBus.getDefault().isRegistered(this)) {
            // While paused this fragment is unregistered, so list and detail events posted
            // meanwhile are not delivered here; onResume asks again.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册接收
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A reply posted while paused was not delivered: a pending refresh is asked for again,
        // and a lost page can be asked for again by scrolling to the bottom.
        isLoading =false;
        if(isRefreshing){
            refreshData();
        }
    }

    /**
     * Shows the loading dialog only when the view exists and no pull refresh is running, since a
     * pull refresh already shows its header. It always asks for page 1 with refresh set, so the
     * reply replaces the list.
     */
    public void refreshData(){
        if(isViewInitiated&&!isRefreshing){
            ViewUtils.showLoading(getActivity());
        }
        MainActivityService.getInstance().getVarietyData(1, RefreshPageSize,true);
    }

    @Override
    public void userVisible() {

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if(verietyList ==null ||verietyList.size()==0)
        {
            refreshData();
        }
    }
}
