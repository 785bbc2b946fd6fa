/*
 * Runs a paged movie search and keeps a local search history. A query comes from the edit text
 * (keyboard enter, the OK button or the mirror icon) or from a history tag. ENTER clears the
 * current results and requests page 1, and scrolling to the bottom requests the next page, with
 * the page number derived from how many results are already held. Each SearchActivityDataEvent
 * either replaces the list (first page) or appends to it, then decides whether paging has ended,
 * saves the query to history and switches between the history panel and the result list. EventBus
 * registration follows onResume and onPause, so results arrive only while the screen is in the
 * foreground; a MainDetailDataEvent opens MovieInfoActivity.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.wyt.searchbox.SearchFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.adapter.SearchActivityAdapter;
import yibo.hikari.cn.yibo.adapter.SearchActivityTagAdapter;
import yibo.hikari.cn.yibo.database.bean.SearchInfo;
import yibo.hikari.cn.yibo.databinding.ActivitySearchBinding;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.event.SearchActivityDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.AppManager;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;
import yibo.hikari.cn.yibo.utils.ViewUtils;

public class SearchActivity extends AppCompatActivity {


    private ActivitySearchBinding binding;
    private SearchActivityAdapter adapter;
    /**
     * History entries behind the tags; replaced by each initTagAdpater call, and tag clicks index
     * into it by position.
     */
    private List<SearchInfo> searchList;
    private SearchActivityTagAdapter tagAdapter;
    /**
     * Null until the first non-empty first page; that page's own list object then becomes this
     * field, and later pages are appended to it.
     */
    private List<MovieInfo> searchMovieList;
    /**
     * Page size for every request; a page shorter than this is taken as the last one.
     */
    public static int RefreshPageSize = 21;
    /**
     * mFirstEnter is cleared by the first scroll-state change. isLoading blocks a second next-page
     * request while one is pending. allLoaded stops paging until a new search.
     */
    public boolean mFirstEnter = true,isLoading = false,allLoaded = false;
    /**
     * Query of the current search; later pages are requested with it and compared with it to drop
     * stale results.
     */
    private String text = "";
    SearchFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        AppManager.getInstance().addActivityToStack(this);
        //注册event
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because onResume registers too, and registering the same subscriber twice
            // makes EventBus throw.
            EventBus.getDefault().register(this);
            Log.d("HistoryActivity","register");
        }
        // Hidden until the watcher below sees non-blank text.
        binding.searchClear.setVisibility(View.INVISIBLE);
        binding.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ENTER();
            }
        });
        binding.searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text also fires the watcher, which chooses the visible panel again.
                binding.searchEdit.setText("");
                binding.searchClear.setVisibility(View.GONE);
            }
        });
        binding.historySearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the history area deletes the stored history and rebuilds the
                // tags from the now empty list.
                LocalDataDBManager.getInstance(SearchActivity.this).clearSearchData();
                initTagAdpater();
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(binding.searchEdit.getText().toString().trim().length()>0)
                {
                    binding.searchClear.setVisibility(View.VISIBLE);

                }else {
                    binding.searchClear.setVisibility(View.GONE);
                }
                // The panel follows whether results are held, not the text: with results loaded,
                // editing keeps the list shown.
                if(searchMovieList==null||searchMovieList.size()==0){
                    binding.historySearchLayout.setVisibility(View.VISIBLE);
                    binding.recycleLayout.setVisibility(View.GONE);
                }
                else {
                    binding.historySearchLayout.setVisibility(View.GONE);
                    binding.recycleLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        initTagAdpater();
        binding.searchMirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard from the focused view before searching.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                ENTER();
            }
        });
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press does not search on both down and up,
                // and returning false leaves the key to the edit text. The OK button and the
                // mirror icon call ENTER without this blank check.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//回车键
                    if(binding.searchEdit.getText().toString().trim().length()==0)
                    {
                        Toast.makeText(SearchActivity.this, "亲，请输入搜索条件", Toast.LENGTH_LONG).show();
                        return false;
                    }else {
                        ENTER();
                    }
                }
                return false;
            }
        });
        // searchMovieList is still null here; each search hands the adapter its list through
        // setSearchMovieList.
        adapter = new SearchActivityAdapter(this,searchMovieList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction 1 asks whether the list can scroll further down; false means the last
                // row is reached.
                if(!ViewCompat.canScrollVertically(recyclerView, 1))
                {
                    if(searchMovieList==null||searchMovieList.size()==0)
                        return;
                    // Only logs; the check below is what stops a second request.
                    if(isLoading)
                        Log.d("dangs", "加载中禁止加载"+isLoading);
                    if(allLoaded)
                        return;
                    if(!mFirstEnter&&!isLoading)
                    {
                        isLoading = true;
                        // The next page follows from the item count: 21 items give 21/21+1 = page
                        // 2, and 42 items give page 3.
                        int pageNum = (searchMovieList.size()/RefreshPageSize)+1;
                        // false marks the request as a next page, so the handler appends instead
                        // of replacing.
                        MainActivityService.getInstance().getSearchData(pageNum,RefreshPageSize,text,false);
                    }
                }
                // The first scroll-state change after opening only clears this flag, so that
                // change never loads a page.
                if(mFirstEnter)mFirstEnter = false;
            }
        });
    }
    /**
     * Reads the history again and builds a new tag adapter each time; called at start, after each
     * saved result and after clearing.
     */
    public void initTagAdpater()
    {
        searchList = LocalDataDBManager.getInstance(this).getSearchHistoryList();
        tagAdapter = new SearchActivityTagAdapter(searchList,this);
        binding.searchPageFlowlayout.setAdapter(tagAdapter);
        binding.searchPageFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Searches for the stored string without writing it into the edit text; returning
                // false leaves the click unconsumed.
                ENTER(searchList.get(position).getSearchString());
                return false;
            }
        });
    }

    /**
     * Starts a new search from the trimmed edit text: the held results are emptied, paging is
     * re-enabled and page 1 is requested with the first-page flag set.
     */
    public void ENTER()
    {
        ViewUtils.showLoading(this);
        text = binding.searchEdit.getText().toString().trim();
        // Cleared in place, so the adapter shows an empty list until the response arrives; the
        // list object may be one that an earlier event handed over.
        if(searchMovieList!=null)
            searchMovieList.clear();
        adapter.setSearchMovieList(searchMovieList);
        adapter.notifyDataSetChanged();
        allLoaded = false;
        MainActivityService.getInstance().getSearchData(1,RefreshPageSize,text,true);
        Log.d("dangs","enter");
    }
    /**
     * Same as ENTER, but the query comes from a history tag and the edit text stays as it is.
     */
    public void ENTER(String text)
    {
        ViewUtils.showLoading(this);
        this.text = text;
        if(searchMovieList!=null)
            searchMovieList.clear();
        adapter.setSearchMovieList(searchMovieList);
        adapter.notifyDataSetChanged();
        allLoaded = false;
        MainActivityService.getInstance().getSearchData(1,RefreshPageSize,this.text,true);
        Log.d("dangs","enter");
    }


    /**
     * 搜索listener
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(SearchActivityDataEvent event){
        // A next page of an earlier query that comes after a new search began is dropped.
        if(event!=null&&!event.isFirstEnter()&&!text.equals(event.getText()))
            return;
        // The spinner from ENTER is closed for every result, next pages included.
        ViewUtils.dismissLoading();
        binding.searchEdit.setHint(event.getText());
        // Every result with a non-empty query saves it again, next pages included, and the tags
        // are rebuilt.
        if(event.getText()!=null&&event.getText().length()!=0)
        {
            //保存记录
            LocalDataDBManager.getInstance(this).saveSearchHistoryList(event.getText());
            initTagAdpater();
        }
        if(event!=null)
        {
            if(event.getCode()==200)
            {
                try {
                    List<MovieInfo> list = event.getData().getList();
                    // A first page with no items shows the history panel and ends paging with an
                    // empty list, so the total reads 列表总数:0.
                    if((list==null||list.size()==0)&&event.isFirstEnter()){
                        Toast.makeText(this, "未搜索到相关记录", Toast.LENGTH_LONG).show();
                        searchMovieList = new ArrayList<MovieInfo>();
                        adapter.setSearchMovieList(searchMovieList);
                        adapter.setFootVisible(false);
                        adapter.notifyDataSetChanged();
                        allLoaded = true;
                        binding.numTotal.setText("列表总数:"+searchMovieList.size());//添加列表总数
                        //显示历史搜索，隐藏结果列表
                        binding.historySearchLayout.setVisibility(View.VISIBLE);
                        binding.recycleLayout.setVisibility(View.GONE);
                        isLoading = false;
                        return;
                    }
                    else if(((list==null||list.size()==0))&&!event.isFirstEnter()){
                        // An empty next page ends paging and keeps the results loaded so far.
                        if(searchMovieList==null)
                            searchMovieList = new ArrayList<MovieInfo>();
                        adapter.setSearchMovieList(searchMovieList);
                        adapter.setFootVisible(false);
                        adapter.notifyDataSetChanged();
                        allLoaded = true;
                        isLoading = false;
                        //隐藏历史搜索，显示结果列表
                        binding.historySearchLayout.setVisibility(View.GONE);
                        binding.recycleLayout.setVisibility(View.VISIBLE);
                        binding.numTotal.setText("列表总数:"+searchMovieList.size());//添加列表总数
                        return;
                    }else if(list.size()>0){
                        //判断是否首次进入
                        if(event.isFirstEnter())
                        {
                            // A first page's list becomes the held list; next pages are appended
                            // to it.
                            searchMovieList = list;
                        }else {
                            searchMovieList.addAll(list);
                        }
                        adapter.setSearchMovieList(searchMovieList);
                        // With 21 as the page size, a page of 15 hides the footer and ends paging,
                        // while a full page of 21 keeps the footer and lets the next scroll load
                        // more.
                        if(RefreshPageSize>list.size()) {
                            adapter.setFootVisible(false);
                            allLoaded = true;
                        }else{
                            adapter.setFootVisible(true);
                            allLoaded = false;
                        }
                        isLoading = false;
                        adapter.notifyDataSetChanged();
                        //隐藏历史搜索，显示结果列表
                        binding.historySearchLayout.setVisibility(View.GONE);
                        binding.recycleLayout.setVisibility(View.VISIBLE);
                        binding.numTotal.setText("列表总数:"+searchMovieList.size());//添加列表总数
                        return;
                    }
                } catch (Exception e) {
                    // Resetting isLoading lets a later scroll try the next page again.
                    isLoading = false;
                    return;
                }
            }
            else {
                // On a server error the held results stay as they are and only the message is
                // shown.
                Toast.makeText(this, event.getMsg(), Toast.LENGTH_SHORT).show();
                isLoading = false;
            }

        }
    }
    //**************Umeng*****************
    @Override
    public void onResume() {
        super.onResume();
        // Registration is undone in onPause, so events posted while another screen covers this one
        // are not delivered here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            Log.d("SearchActivity","register");
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            Log.d("SearchActivity","unregister");
        }
        MobclickAgent.onPause(this);
    }

    /**
     * 列表点击事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent event){
        // On success the first detail goes to MovieInfoActivity as a one-element JSON string list
        // under the json extra, the same form OpeningActivity uses for MainActivity.
        ViewUtils.dismissLoading();
        if(event!=null)
        {
            if(event.getCode()==200)
            {
                try
                {
                    // Only the first element is used, and it must be a MovieDetail. An empty list
                    // or another type throws, and the catch asks the user to retry.
                    MovieDetail movieDetail = event.getData().getList().get(0);
                    // A null first element gets the same retry message as a failure.
                    if(movieDetail==null)
                    {
                        Toast.makeText(this, "未获取到视频信息，请刷新重试", Toast.LENGTH_LONG).show();
                        return;
                    }
                /////////////////////////////获取影片信息成功，跳转到显示页面///////////////////////////////////
                    List<String> list = new ArrayList<String>();
                    list.add(JsonUtils.object2json(movieDetail));
                    Intent intent = new Intent(this,MovieInfoActivity.class);
                    intent.putExtra("json",JsonUtils.object2json(list));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "未获取到视频信息，请刷新重试", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            else
            {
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
