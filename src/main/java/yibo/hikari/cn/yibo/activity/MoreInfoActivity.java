/*
 * Shows one category's items in a three-column grid, seeded from a JSON list passed in the
 * starting Intent, and pages in more as the user scrolls to the bottom. The first item's bigType,
 * or the fromType extra for recommendations, sets flag, and flag chooses which MainActivityService
 * call pages and refreshes the list. Each call's reply comes back as its own EventBus event,
 * handled on the main thread by a receiveList overload that replaces or appends items, updates the
 * total count and footer, and clears isLoading. allLoaded stops paging once a short or empty page
 * arrives, and a detail event opens MovieInfoActivity. The activity is added to AppManager's stack
 * in onCreate and handed to AppManager.finishActivity in onDestroy.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.adapter.MoreInfoActivityAdapter;
import yibo.hikari.cn.yibo.databinding.ActivityMoreInfoBinding;
import yibo.hikari.cn.yibo.event.MainActivityMovieFragmentMovieMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentRecommendMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityTelePlayFragmentTelePlayMoreDataEvent;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.AppManager;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class MoreInfoActivity extends AppCompatActivity {

    /**
     * Label text. For recommendations it comes from the "title" extra, and for every other source
     * it is replaced by the first item's type name.
     */
    public String title;
    /**
     * True until the first scroll-state change, so the first change after opening never sends a
     * page request.
     */
    public boolean mFirstEnter=true;
    /**
     * Set when a next-page request goes out. Cleared by every list reply, by the unsupported-flag
     * branch and in onResume.
     */
    public boolean isLoading =false;
    public boolean allLoaded =false;
    /**
     * Taken from the first item and sent with every movie and teleplay request.
     */
    public String movieType="0";
    public static int RefreshPageSize =21;
    /**
     * Read from the "fromType" extra. Only RECOMMENDFRAGMENT changes behaviour; any other value
     * lets the first item's bigType choose flag.
     */
    public int fromType=0; //来源
    /**
     * Sent only with recommend requests. A null or empty extra becomes "0".
     */
    public String typeId="0";
    public final static int MOVIEFRAGMENT=1;//电影
    public final static int TELEPLAYFRAGMENT=2;//电视剧
    public final static int VARIETYFRAGMENT=3;//综艺
    public final static int ANIMATIONFRAGMENT=4;//动漫
    public final static int RECOMMENDFRAGMENT=5;//推荐
    /**
     * Chooses the request made both by the scroll listener and by refreshData.
     */
    public int flag=0; //类型 1-电影 2-电视剧 3-综艺 4-动漫 5-推荐

    private MoreInfoActivityAdapter adapter;
    /**
     * Replaced by a refreshed page and appended to by later pages. It stays null when the intent
     * yields no list.
     */
    private List<MovieInfo> moreInfoList;

    private ActivityMoreInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_info);

        AppManager.getInstance().addActivityToStack(this);

        // Registered here and again in onResume, so the guard avoids registering twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
            Log.d("MoreInfoActivity","register");
        }

        //获取intent，将数据解析出来
        List<String> list=JsonUtils.jsonArray2list(getIntent().getStringExtra("json"),String.class);
        fromType=getIntent().getIntExtra("fromType",0);
        typeId=getIntent().getStringExtra("typeId");
        title=getIntent().getStringExtra("title");

        if(typeId==null||typeId.equals("")){
            typeId="0";
        }

        if(list!=null){
            // Only element 0 is read. An empty outer or inner list throws at get(0) here or below.
            moreInfoList=JsonUtils.jsonArray2list(list.get(0), MovieInfo.class);

            //根据bigType判断类型
            if(fromType!=RECOMMENDFRAGMENT){
                flag=MOVIEFRAGMENT;
                String bigType=moreInfoList.get(0).getBigType();
                if(bigType!=null){
                    if(bigType.equals("30"))
                    {
                        flag=MOVIEFRAGMENT;//电影
                    }
                    else if(bigType.equals("31"))
                    {
                        flag=TELEPLAYFRAGMENT;//电视剧
                    }
                    else if(bigType.equals("33"))
                    {
                        flag=VARIETYFRAGMENT;//综艺
                    }
                    else if(bigType.equals("32"))
                    {
                        flag=ANIMATIONFRAGMENT;//动漫
                    }
                    else{
                        flag=MOVIEFRAGMENT;//其他类型默认电影
                    }
                }

                //获取电影类型名称
                title=moreInfoList.get(0).getMovieTypeName();
                if(title==null)title="";
                binding.moreType.setText("类型:"+title);
            }

            else{
                flag=fromType;//来源为推荐
                if(title==null)title="";
                binding.moreType.setText("类型:"+title);
            }

            // Set in both branches from the first item, even when only recommend requests, which
            // ignore it, will follow.
            movieType=moreInfoList.get(0).getMovieType();
            adapter=new MoreInfoActivityAdapter(this,moreInfoList);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setAdapter(adapter);
            // A first page shorter than 21 means there is nothing more to fetch. For example, 15
            // items hide the footer and set allLoaded, so the scroll listener never sends a
            // request.
            if(moreInfoList!=null&&moreInfoList.size()<RefreshPageSize){
                adapter.setFootVisible(false);
                allLoaded =true;
            }
            else{
                adapter.setFootVisible(true);
            }

            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!ViewCompat.canScrollVertically(recyclerView, 1))// 1 表示检测能否向下滚动,false表示已经滚动到底部
                    {

                        if(moreInfoList ==null|| moreInfoList.size()==0)
                        {
                            return;
                        }
                        if(isLoading){
                            Log.d("dangs","加载中禁止加载"+isLoading);
                        }

                        // allLoaded is set once a page comes back shorter than 21 or empty, or when
                        // no request pages this list, and a refreshed page clears it again.
                        if(allLoaded)return;//如果已经全部加载过了，则不请求

                        if(!mFirstEnter&& !isLoading){
                            isLoading =true;
                            // Page number follows from the items held: 21 items ask for page 2.
                            // Pages of 21 keep the count a multiple of 21 until a short page sets
                            // allLoaded.
                            int pageNum=moreInfoList.size()/ RefreshPageSize+1;
                            // Only the movie, teleplay and recommend flags send a request.
                            // VARIETYFRAGMENT and ANIMATIONFRAGMENT send none, so paging ends there.
                            if(flag==MOVIEFRAGMENT){
                                MainActivityService.getInstance().getMovieMoreData(pageNum, RefreshPageSize,movieType,false);
                            }
                            else if(flag==TELEPLAYFRAGMENT){
                                MainActivityService.getInstance().getTeleplayMoreData(pageNum, RefreshPageSize,movieType,false);
                            }
                            else if(flag==RECOMMENDFRAGMENT){
                                // Recommend requests send typeId instead of movieType. The last
                                // argument is passed empty.
                                MainActivityService.getInstance().getRecommendMoreInfo(pageNum, RefreshPageSize,typeId,false,"");
                            }
                            else{
                                isLoading =false;
                                adapter.setFootVisible(false);
                                allLoaded =true;
                            }
                        }
                    }
                    if(mFirstEnter) mFirstEnter=false;
                }
            });

            // Colors of the swipe spinner while a pull refresh runs.
            binding.swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light,
                    android.R.color.holo_red_light, android.R.color.holo_orange_light);
            binding.swiperefreshlayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
            binding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }
            });
        }

        //获取列表总数
        if(moreInfoList!=null){
            int numTotal=moreInfoList.size();
            binding.numTotal.setText("列表总数:"+numTotal);
        }
    }

    /**
     * Always asks for page 1 with refresh set, so the matching handler replaces the list and
     * clears allLoaded. The loading dialog is shown only when the swipe spinner is not already
     * visible.
     */
    public void refreshData(){
        if(!binding.swiperefreshlayout.isRefreshing()){
            ViewUtils.showLoading(this);
        }
        if(flag==MOVIEFRAGMENT){
            MainActivityService.getInstance().getMovieMoreData(1, RefreshPageSize,movieType,true);
        }
        else if(flag==TELEPLAYFRAGMENT){
            MainActivityService.getInstance().getTeleplayMoreData(1, RefreshPageSize,movieType,true);
        }
        else if(flag==RECOMMENDFRAGMENT){
            MainActivityService.getInstance().getRecommendMoreInfo(1, RefreshPageSize,typeId,true,"");
        }
        else{
            // Variety and animation lists have no request to refresh them, so the spinner stops here.
            binding.swiperefreshlayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent event){
        ViewUtils.dismissLoading();//结束加载
        // Any running pull refresh is stopped first, so the spinner never stays on after a detail
        // reply.
        if(binding.swiperefreshlayout.isRefreshing()){
            binding.swiperefreshlayout.setRefreshing(false);
        }

        if(event!=null){
            //200 加载成功
            if(event.getCode()==200){
                try{
                    //非空，获取详情
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    if(movieDetail==null){
                        Toast.makeText(this,"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
                        return;
                    }
                    List<String> list=new ArrayList<>();
                    list.add(JsonUtils.object2json(movieDetail));
                    Intent intent=new Intent(this,MovieInfoActivity.class);
                    intent.putExtra("json",JsonUtils.object2json(list));
                    startActivity(intent);

                }catch (Exception e){
                    Toast.makeText(this,"未获取到视频信息，请刷新重试",Toast.LENGTH_LONG).show();
                    return;
                }

            }
            else{
                Toast.makeText(this,event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityMovieFragmentMovieMoreDataEvent event){
        if(event!=null){
            //200 加载成功
            if(event.getCode()==200){

                try{
                    //非空，加载更多
                    if(event.getData().getList()!=null && event.getData().getList().size()>0)
                    {
                        if(event.isRefresh()){
                            moreInfoList = event.getData().getList();
                            // A refresh starts paging over, although the size check below can set
                            // allLoaded again at once.
                            allLoaded =false;
                        }
                        else{
                            moreInfoList.addAll(event.getData().getList());
                        }
                        adapter.setMoreInfoList(moreInfoList);
                        adapter.notifyDataSetChanged();
                        //更新列表数量
                        binding.numTotal.setText("列表总数:"+moreInfoList.size());
                        // The footer is shown first and hidden again just below when the page was
                        // short.
                        adapter.setFootVisible(true);
                        //如果请求量小于pagesize 尾部设位不显示
                        if(event.getData().getList().size()<RefreshPageSize){
                            adapter.setFootVisible(false);
                            allLoaded =true;
                        }
                    }
                    else{
                        // An empty page, even one answering a refresh, leaves the shown list
                        // untouched and only ends paging.
                        isLoading =false;
                        adapter.setFootVisible(false);
                        allLoaded =true;
                        Toast.makeText(this,"未查到更多信息",Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e){
                    // Null data, or appending to a null held list, lands here. The flags, dialog
                    // and spinner are reset here because the return skips the shared block at the
                    // end.
                    isLoading =false;
                    ViewUtils.dismissLoading();
                    if(binding.swiperefreshlayout.isRefreshing()){
                        binding.swiperefreshlayout.setRefreshing(false);
                    }
                    return;
                }

            }
            else{
                // A non-200 code shows the server's message and still falls through to the reset
                // below.
                Toast.makeText(this,event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        //结束加载
        ViewUtils.dismissLoading();
        if(binding.swiperefreshlayout.isRefreshing()){
            binding.swiperefreshlayout.setRefreshing(false);
        }
        //更新完数据后加载标志置为false
        isLoading =false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityTelePlayFragmentTelePlayMoreDataEvent event){
        if(event!=null){
            //200 加载成功
            if(event.getCode()==200){

                try{
                    //非空，加载更多
                    if(event.getData().getList()!=null && event.getData().getList().size()>0)
                    {
                        if(event.isRefresh()){
                            moreInfoList = event.getData().getList();
                            allLoaded =false;
                        }
                        else{
                            moreInfoList.addAll(event.getData().getList());
                        }
                        adapter.setMoreInfoList(moreInfoList);
                        adapter.notifyDataSetChanged();
                        //更新列表数量
                        binding.numTotal.setText("列表总数:"+moreInfoList.size());
                        adapter.setFootVisible(true);
                        //如果请求量小于pagesize 尾部设位不显示
                        if(event.getData().getList().size()<RefreshPageSize){
                            adapter.setFootVisible(false);
                            allLoaded =true;
                        }
                    }
                    else{
                        isLoading =false;
                        adapter.setFootVisible(false);
                        allLoaded =true;
                        Toast.makeText(this,"未查到更多信息",Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e){
                    isLoading =false;
                    ViewUtils.dismissLoading();
                    if(binding.swiperefreshlayout.isRefreshing()){
                        binding.swiperefreshlayout.setRefreshing(false);
                    }
                    return;
                }

            }
            else{
                Toast.makeText(this,event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        //结束加载
        ViewUtils.dismissLoading();
        if(binding.swiperefreshlayout.isRefreshing()){
            binding.swiperefreshlayout.setRefreshing(false);
        }
        //更新完数据后加载标志置为false
        isLoading =false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentRecommendMoreDataEvent event){
        if(event!=null){
            //200 加载成功
            if(event.getCode()==200){

                try{
                    //非空，加载更多
                    if(event.getData().getList()!=null && event.getData().getList().size()>0)
                    {
                        if(event.isRefresh()){
                            moreInfoList = event.getData().getList();
                            allLoaded =false;
                        }
                        else{
                            moreInfoList.addAll(event.getData().getList());
                        }
                        adapter.setMoreInfoList(moreInfoList);
                        adapter.notifyDataSetChanged();
                        //更新列表数量
                        binding.numTotal.setText("列表总数:"+moreInfoList.size());
                        adapter.setFootVisible(true);
                        //如果请求量小于pagesize 尾部设位不显示
                        if(event.getData().getList().size()<RefreshPageSize){
                            adapter.setFootVisible(false);
                            allLoaded =true;
                        }
                    }
                    else{
                        // Paging ends on an empty page while the list already shown is kept.
                        adapter.setFootVisible(false);
                        allLoaded =true;
                        isLoading =false;
                        Toast.makeText(this,"未查到更多信息",Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e){
                    isLoading =false;
                    ViewUtils.dismissLoading();
                    if(binding.swiperefreshlayout.isRefreshing()){
                        binding.swiperefreshlayout.setRefreshing(false);
                    }
                    return;
                }

            }
            else{
                Toast.makeText(this,event.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        //结束加载
        ViewUtils.dismissLoading();
        if(binding.swiperefreshlayout.isRefreshing()){
            binding.swiperefreshlayout.setRefreshing(false);
        }
        //更新完数据后加载标志置为false
        isLoading =false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册接收
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            Log.d("MoreInfoActivity","register");
        }
        // A page or refresh answered while paused was lost: scrolling may ask for the page again,
        // and a pull refresh still showing its spinner is sent again.
        isLoading =false;
        // refreshData is resent only while the spinner is still showing, which means a pull
        // refresh went unanswered.
        if(binding.swiperefreshlayout.isRefreshing()) refreshData();
        // Paired with the onPause call below, so each visible stretch of the activity is reported
        // as a session.
        MobclickAgent.onResume(this);//友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束时取消注册
        if(EventBus.getDefault().isRegistered(this)) {
            // Replies arriving while the activity is paused are not delivered here. onResume
            // clears isLoading and resends a pending refresh.
            EventBus.getDefault().unregister(this);
            Log.d("MoreInfoActivity","unregister");
        }
        MobclickAgent.onPause(this);//友盟统计
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager's stack, matching the addActivityToStack call in
        // onCreate.
        AppManager.getInstance().finishActivity(this);
    }

}
