/*
 * Shows one title's detail page and plays its episodes. It parses a detail record from the
 * launching intent and builds a VideoBean from every play source whose episode list is non-empty.
 * It then looks up the saved watch record and plays the current episode, either in the MyJzvd
 * native player (source type "player") or in the X5 WebView (type "default"). A spinner picks the
 * source and a horizontal list picks the episode; both end in changeVedioUrl. Recommendations and
 * replacement details arrive as EventBus events on the main thread, subscribed only between
 * onResume and onPause. Picking a recommendation or pressing back saves the current source,
 * episode and player position to history.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jzvd.JZTvShowInterface;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.adapter.MovieInfoActivityRecodeRecycleViewAdapter;
import yibo.hikari.cn.yibo.adapter.MovieInfoActivityRecommendRecycleViewAdapter;
import yibo.hikari.cn.yibo.database.bean.MovieInfo;
import yibo.hikari.cn.yibo.databinding.ActivityInfoMovieBinding;
import yibo.hikari.cn.yibo.event.MainDetailDataEvent;
import yibo.hikari.cn.yibo.event.MovieInfoActivityRecommendInfoDataEvent;
import yibo.hikari.cn.yibo.model.MovieDetail;
import yibo.hikari.cn.yibo.model.MovieUrl;
import yibo.hikari.cn.yibo.model.MovieUrlList;
import yibo.hikari.cn.yibo.model.VideoBean;
import yibo.hikari.cn.yibo.model.VideoInfoBean;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.AESUtils;
import yibo.hikari.cn.yibo.utils.AppManager;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;
import yibo.hikari.cn.yibo.utils.NetUtil;
import yibo.hikari.cn.yibo.utils.ViewUtils;
import yibo.hikari.cn.yibo.widget.MyJzvd;
import yibo.hikari.cn.yibo.wifi.WifiListDialog;

/**
 * State shared by the init methods lives in fields: movieDetail, videoBean and movieHistory are
 * set together when a detail loads, and every view setup method reads them, so they must be filled
 * before the views are built.
 */
public class MovieInfoActivity extends AppCompatActivity {
    /**
     * Wires the native player. On completion it advances to the next episode only when the playing
     * source uses the native player, moves the episode list's highlight, and plays again. The TV
     * button opens a WifiListDialog.
     */
    public void initjiaoZiVideoPlaySetting(){
        binding.jzVideo.setCompletedPlay(new MyJzvd.CompletedPlay() {
            @Override
            public void afteCompletedPlay() {//视频播放完毕后自动播发下一集
                if (videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(VIDEOPLAYER)){
                    // A null from changeToNextVideo ends auto-play, so nothing further happens
                    // after the last episode.
                    if (videoBean.changeToNextVideo() == null){
                        return ;
                    }
                    // The highlight is read back from the source's last-touch position after
                    // advancing, so the list follows the auto-played episode.
                    movieInfoRecodeAdapter.selectItemPosition = videoBean.getPlayingSpinnerItemSelectedInfo().getLastTouchPosition();
                    movieInfoRecodeAdapter.notifyDataSetChanged();
                    changeVedioUrl();
                }
            }
        });
        binding.jzVideo.setJzTvShowInterface(new JZTvShowInterface() {
            @Override
            public void click() {
                // A new dialog is built only when none exists or the previous one is no longer
                // showing, so repeated taps do not stack dialogs.
                if (dialog == null || !dialog.isShowing() ){
                    dialog = new WifiListDialog(MovieInfoActivity.this);
                    dialog.show();
                }
            }
        });

    }
    /**
     * Rebuilds videoBean from scratch on each call, so sources from an earlier detail do not carry
     * over. With no resource list it returns early, leaving videoBean empty and movieHistory
     * holding its previous value.
     */
    public void initVedioBeanAndMovieHistory(){
        videoBean = new VideoBean();
        List<MovieUrlList> movie_play_resource_list= movieDetail.getMovie_play_resource_list();
        if(movie_play_resource_list==null){
            return ;
        }
        for (MovieUrlList newbean : movie_play_resource_list) {
            // Sources whose episode list is null or empty are not added to videoBean.
            if (newbean.getList() != null && newbean.getList().size() != 0) {
                videoBean.addVedioInfo(newbean);
            }
        }
        // The record is looked up by id and big type; when one exists it is handed to videoBean
        // before any caller reads the current episode to play.
        movieHistory=  LocalDataDBManager.getInstance(this).getMovieInforHistory(movieDetail.getId(),movieDetail.getBigType());
        if(movieHistory!=null) {
            videoBean.changeCurrentPlayMovieInfoByHistoryInfo(movieHistory);
        }
    }
    /**
     * Plays whatever episode videoBean currently points at.
     */
    public void changeVedioUrl() {
        changeVedioUrl(videoBean.getCurrentPlayMovieInfo());
    }
    public void changeVedioUrl(MovieUrl movieInfo) {
        // The mobile-data warning comes before the null check, so the toast appears even when
        // there is nothing to play.
        if(!NetUtil.isWifi(this)){
            Toast.makeText(this,"亲，当前为流量播放,请注意使用！",Toast.LENGTH_LONG).show();;
        }
        if(movieInfo==null){
            return ;
        }
        String url ;
        // The stored URL is first run through AESUtils.decrypt; any exception falls back to the
        // stored string, so both encrypted and plain URLs reach the player.
        try {
            url = AESUtils.decrypt(movieInfo.getUrl());
        }catch (Exception e){
            url = movieInfo.getUrl();
        }
        // The playing source's type picks the player. Each branch hides the loading animation and
        // the other player, so only one is visible.
        if(videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(WEBVIEWPlAYER)){//选择webView播放
            binding.videoAnimation.clearAnimation();
            binding.videoAnimation.setVisibility(View.GONE);
            binding.jzVideo.setVisibility(View.GONE);
            // Native playback is released before the page loads, so it stops while the web view
            // plays.
            MyJzvd.releaseAllVideos();
            binding.webVideo.setVisibility(View.VISIBLE);
            binding.webVideo.loadUrl(url);
        }else{
            binding.videoAnimation.clearAnimation();
            binding.videoAnimation.setVisibility(View.GONE);
            // Loading a blank page stops any page video; onProgressChanged ignores this URL, so no
            // loading animation appears for it.
            binding.webVideo.loadUrl("about:blank");//清空当前页面
            binding.webVideo.setVisibility(View.GONE);
            binding.jzVideo.setVisibility(View.VISIBLE);
            // Resume applies only when the stored URL, compared before decryption as saveHistory
            // stores it, equals the history URL and a nonzero position was saved. For example,
            // history at 125000 with the same URL sets seekToInAdvance to 125000 before setUp.
            if(movieHistory!=null&&movieHistory.getLastWatchUrl().equals(movieInfo.getUrl())&&movieHistory.getLastWatchTime()!=0) {//与历史记录中的url相同时从上次的进度开始播放
                binding.jzVideo.seekToInAdvance=movieHistory.getLastWatchTime();
            }
            binding.jzVideo.setUp(url, movieDetail.getMovieTitle());//重新设置播放源
            binding.jzVideo.startVideo();
        }
    }
    /**
     * Fills the source spinner and selects the current source. The flag set here makes the
     * listener ignore its first call, the one made for this initial selection, so playback already
     * started by changeVedioUrl is not restarted.
     */
    public void initSourceSpinner(){
        spinnerAdapter = new ArrayAdapter<String>(this, R.layout.activity_info_movie_spinner_item, videoBean.getSpinnerList());
        spinnerOnCreated=true;
        binding.movieSource.setAdapter(spinnerAdapter);
        binding.movieSource.setSelection(videoBean.getCurrentShowBeanPosition());
        binding.movieSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerOnCreated){
                    spinnerOnCreated=false;
                    return ;
                }
                // Positions past the end of the current spinner list are ignored.
                if (position >= videoBean.getSpinnerList().size()){
                    return ;
                }
                VideoInfoBean newBean = videoBean.getSpinnerItemSelectedInfo(position);
                // Nothing changes if the source has no episode list or the episode adapter was
                // never created, for example when the playing source had no episodes.
                if (newBean == null || newBean.getUrlList() == null || movieInfoRecodeAdapter == null){
                    return ;
                }
                // The episode list switches to the new source and highlights its last-touched
                // episode; videoBean then makes that source current and playback restarts on its
                // current episode.
                movieInfoRecodeAdapter.setMovieUrlList(newBean.getUrlList());
                movieInfoRecodeAdapter.selectItemPosition = newBean.getLastTouchPosition();
                movieInfoRecodeAdapter.notifyDataSetChanged();
                videoBean.onSpinnerItemSelectedAndPlayLastTouch(position);
                changeVedioUrl(videoBean.getCurrentPlayMovieInfo());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Builds the horizontal episode list for the playing source. With no episodes it returns
     * before creating an adapter, so movieInfoRecodeAdapter keeps its earlier value, possibly
     * null.
     */
    public void initMovieInfoRecodeAdapter(){
        VideoInfoBean playingList = videoBean.getPlayingSpinnerItemSelectedInfo();
        if (playingList == null || playingList.getUrlList().size() <= 0){
            return ;
        }
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.movieRecodeRecyclerView.setLayoutManager(layout);
        movieInfoRecodeAdapter = new MovieInfoActivityRecodeRecycleViewAdapter(this,playingList.getUrlList());
        movieInfoRecodeAdapter.selectItemPosition = playingList.getLastTouchPosition();
        movieInfoRecodeAdapter.setmOnItemClickListener(new MovieInfoActivityRecodeRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void click(View view, int position, MovieUrl data) {
                // A tap passes the position to videoBean, then plays the tapped episode's data
                // directly instead of reading it back from videoBean.
                videoBean.onRecodeAdapterItemClick(position);
                changeVedioUrl(data);
            }
        });
        binding.movieRecodeRecyclerView.setAdapter(movieInfoRecodeAdapter);
    }
    /**
     * Maps the detail's big type code to MovieBigType: "30" movie, "31" teleplay, "32" animation,
     * "33" variety, null DEFAULT, and any other code MOVIE. It then starts an empty recommendation
     * list and requests up to RECOMMENDSIZE items for that type; the answer arrives in
     * receiveList.
     */
    public void initMovieInfoRecommendAdapter(){
        String bigTypeString=movieDetail.getBigType();
        if(bigTypeString==null) {
            bigType=MovieBigType.DEFAULT;
        }else if(bigTypeString.equals("30")){
            bigType=MovieBigType.MOVIE;
        }else if(bigTypeString.equals("31")){
            bigType=MovieBigType.TELEPLAY;
        }else if(bigTypeString.equals("33")){
            bigType=MovieBigType.VARIETY;
        }else if(bigTypeString.equals("32")){
            bigType=MovieBigType.ANIMATION;
        }else{
            bigType=MovieBigType.MOVIE;
        }
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.movieRecommendRecyclerView.setLayoutManager(layout);
        recommendlist=new ArrayList<>();
        movieInfoRecommendAdapter = new MovieInfoActivityRecommendRecycleViewAdapter(this, recommendlist);
        movieInfoRecommendAdapter.setmOnItemClickListener(new MovieInfoActivityRecommendRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void click(View view, int position, yibo.hikari.cn.yibo.model.MovieInfo data) {
                // The loading view shown here is dismissed by the receiveList that handles
                // MainDetailDataEvent.
                ViewUtils.showLoading(MovieInfoActivity.this);
                // Saves the current source, episode and position before loading the picked title,
                // the same way onBackPressed does. The position stays 0 for web playback and when
                // reading it throws.
                if(videoBean!=null){//这里保存下历史记录
                    long progress=0;
                    if(videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(VIDEOPLAYER)){
                        try {
                            progress=binding.jzVideo.getPosition();
                            // A negative position is stored as 0.
                            if(progress<0){
                                progress=0;
                            }
                        }catch (Exception e){
                            Log.d("dangs", "baocuole");
                        }
                    }
                    LocalDataDBManager.getInstance(MovieInfoActivity.this).saveHistory(movieDetail,
                            videoBean.getPlayingSpinnerItemSelectedInfo().getSourceTitle(),
                            videoBean.getCurrentPlayMovieInfo().getTitle(),
                            videoBean.getCurrentPlayMovieInfo().getUrl(),
                                                                                        progress);
                }
                // The new detail comes back as a MainDetailDataEvent, and receiveList reloads this
                // same activity with it instead of opening another.
                MainActivityService.getInstance().getDataDetail(data.getBigType(),data.getId());
            }
        });
        binding.movieRecommendRecyclerView.setAdapter(movieInfoRecommendAdapter);
        // Stays hidden until a response with a non-empty list arrives.
        binding.movieRecommendRecyclerView.setVisibility(View.GONE);
        String movieType=movieDetail.getMovieType();
        // Every branch's response dismisses this in receiveList. The DEFAULT type sends no
        // request, so it shows no loading view.
        if(bigType!=MovieBigType.DEFAULT)ViewUtils.showLoading(this);
        if(bigType==MovieBigType.MOVIE) {
            // A null or empty sub-type is sent as "0".
            if (movieType == null || movieType.length() == 0) {
                MainActivityService.getInstance().getMovieRecommendData(RECOMMENDSIZE, "0");
            } else {
                MainActivityService.getInstance().getMovieRecommendData(RECOMMENDSIZE, movieType);
            }
        }else if(bigType==MovieBigType.TELEPLAY){
            if (movieType == null || movieType.length() == 0) {
                MainActivityService.getInstance().getTeleplayRecommendData(RECOMMENDSIZE, "0");
            } else {
                MainActivityService.getInstance().getTeleplayRecommendData(RECOMMENDSIZE, movieType);
            }
        }else if(bigType==MovieBigType.VARIETY){
            // Variety and animation requests carry no sub-type.
            MainActivityService.getInstance().getVarietyRecommendData(RECOMMENDSIZE);
        }else if(bigType==MovieBigType.ANIMATION){
            MainActivityService.getInstance().getAnimationRecommendData(RECOMMENDSIZE);
        }
    }
    /**
     * Shows the title and a one-line description. Tapping the more layout swaps the summary panel
     * for the detail panel filled by initDetailViewInfo.
     */
    public void initViewInfo(){
        binding.movieTitle.setText(movieDetail.getMovieTitle());
        binding.movieDescription.setText(movieDetail.getMovieDescription());

        binding.movieDescription.setMaxLines(1);
        // A null ellipsize cuts the single line without an ellipsis mark.
        binding.movieDescription.setEllipsize(null);
        binding.movieInfoMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.movieInfo.setVisibility(View.GONE);
                binding.movieDetailInfo.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Fills the detail panel with labelled fields and starts it hidden; its close button swaps
     * back to the summary. A missing field is concatenated as the text "null" after its label.
     */
    public void initDetailViewInfo(){
        binding.movieDetailInfo.setVisibility(View.GONE);
        binding.movieDetailTitle.setText(movieDetail.getMovieTitle());
        binding.movieDetailRemark.setText("评分："+movieDetail.getMovieScore());
        binding.movieDetailArea.setText("国籍："+movieDetail.getMovieArea());
        binding.movieDetailTime.setText("时间："+movieDetail.getMovieTime());
        binding.movieDetailDirector.setText("导演："+movieDetail.getMovieDirector());
        binding.movieDetailActor.setText("演员："+movieDetail.getMovieActor());
        binding.movieDetailDescription.setText(movieDetail.getMovieDescription());
        binding.movieDetailInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.movieDetailInfo.setVisibility(View.GONE);
                binding.movieInfo.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Number of recommendations asked for in each request.
     */
    public static final int RECOMMENDSIZE=20;
    //一些变量
    private ActivityInfoMovieBinding binding;
    private MovieDetail movieDetail;
    /**
     * Saved watch record for the current detail, or null when there is none; changeVedioUrl reads
     * it to resume playback.
     */
    private MovieInfo movieHistory;
    private VideoBean videoBean;
    private List<yibo.hikari.cn.yibo.model.MovieInfo> recommendlist;
    private MovieInfoActivityRecodeRecycleViewAdapter movieInfoRecodeAdapter;
    private MovieInfoActivityRecommendRecycleViewAdapter movieInfoRecommendAdapter;
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Screen size from onCreate; onPause and onResume compare height with width to pick the MyJzvd
     * fullscreen and normal orientations.
     */
    int screenHeight = 0;
    int screenWidth = 0;
    int videoHeight = 0;
    int videoWidth = 0;
    /**
     * View handed over by the X5 client on entering fullscreen; it is non-null while fullscreen is
     * active, and showCustomView refuses a second one.
     */
    private View fullWebView = null;    //全屏时候的WebView
    /**
     * Poster bitmap, decoded on first request in getDefaultVideoPoster and reused afterwards.
     */
    private Bitmap webViewBackGround =null;

    private ImageView webViewLoadingView;

    /**
     * Compared with getSourcePlayType: "player" selects MyJzvd and "default" selects the web view.
     */
    public static String VIDEOPLAYER="player";
    public static String WEBVIEWPlAYER="default";
    /**
     * Saved by showCustomView and called by hideCustomView to tell the web view that fullscreen
     * has ended.
     */
    IX5WebChromeClient.CustomViewCallback customViewCallBack;

    public int BEGIN_SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;


    //当前电影类型
    public enum MovieBigType{
        MOVIE,TELEPLAY,VARIETY,ANIMATION,DEFAULT
    }
    /**
     * Set by initMovieInfoRecommendAdapter; DEFAULT means no recommendation request was sent.
     */
    private MovieBigType bigType=MovieBigType.DEFAULT;
    /**
     * 生命周期管理API
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the "json" extra as a JSON array of strings and parses its first element as the
        // MovieDetail; when parsing gives no list, the activity finishes at once. The init order
        // matters: the player and web client are wired first, videoBean and history are built
        // before the first changeVedioUrl, and the spinner and episode list then read the state
        // that videoBean holds.
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, which
        // DataBindingUtil calls on the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_info_movie);
        AppManager.getInstance().addActivityToStack(this);
        List<String> beanlist= JsonUtils.jsonArray2list(getIntent().getStringExtra("json"),String.class);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        if(beanlist!=null) {
            movieDetail = JsonUtils.jsonObject2Bean(beanlist.get(0),MovieDetail.class);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
            videoHeight = binding.videoLayout.getHeight();
            videoWidth = binding.videoLayout.getWidth();
            initjiaoZiVideoPlaySetting();
            initX5WebingSetting();
            initVedioBeanAndMovieHistory();
            changeVedioUrl();
            initSourceSpinner();
            initMovieInfoRecodeAdapter();
            initMovieInfoRecommendAdapter();
            initViewInfo();
            initDetailViewInfo();
        }else {
            // movieDetail is left non-null on this path too.
            movieDetail=new MovieDetail();
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means events posted while paused do not reach this activity.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Pauses whichever player the playing source uses.
        if (videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(VIDEOPLAYER)){
            MyJzvd.goOnPlayOnPause();
        }else if (videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(WEBVIEWPlAYER)){
            binding.webVideo.onPause();
        }
        // For a screen taller than wide, fullscreen uses sensor landscape and normal uses
        // portrait; otherwise the two are swapped. showCustomView and hideCustomView read these
        // static values later.
        if(screenHeight>screenWidth) {
            MyJzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            MyJzvd.NORMAL_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            MyJzvd.FULLSCREEN_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            MyJzvd.NORMAL_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Sets the same static orientations as onPause but with fixed landscape instead of sensor
        // landscape; in the tall case NORMAL_ORIENTATION is left as it was.
        if(screenHeight>screenWidth){
            MyJzvd.FULLSCREEN_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        else {
            MyJzvd.FULLSCREEN_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            MyJzvd.NORMAL_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        // Each branch checks videoBean for null before reading the source type.
        if (videoBean!=null&&videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(VIDEOPLAYER)){
            MyJzvd.goOnPlayOnResume();
        }else if (videoBean!=null&&videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(WEBVIEWPlAYER)){
            binding.webVideo.onResume();
        }

        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before being destroyed; any exception from the
        // removal is ignored, so destroy and the player release still run.
        try {
            binding.videoLayout.removeView(binding.webVideo);
        }catch (Exception e){

        }
        binding.webVideo.destroy();
        MyJzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In native playback, MyJzvd.backPress returning true means the player used the press
        // itself and the activity stays open.
        if (videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(VIDEOPLAYER)){

            if(MyJzvd.backPress()){
                return ;
            }

        }else if (videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(WEBVIEWPlAYER)){

            // In web playback the page goes back, and the activity stays only during X5
            // fullscreen; otherwise it continues to save history and close, even after goBack.
            if(binding.webVideo.canGoBack()){
                binding.webVideo.goBack();
                if (isX5WebFulling){
                    return ;
                }
            }
        }
        // Same history save as the recommendation click: source title, episode title, stored URL,
        // and the native position clamped to at least 0.
        if(videoBean!=null){//这里保存下历史记录
            long progress=0;
            if(videoBean.getPlayingSpinnerItemSelectedInfo().getSourcePlayType().equals(VIDEOPLAYER)){
                try {
                    progress=binding.jzVideo.getPosition();
                    if(progress<0){
                        progress=0;
                    }
                }catch (Exception e){
                    Log.d("dangs", "baocuole");
                }
            }
            LocalDataDBManager.getInstance(MovieInfoActivity.this).saveHistory(movieDetail,
                    videoBean.getPlayingSpinnerItemSelectedInfo().getSourceTitle(),
                    videoBean.getCurrentPlayMovieInfo().getTitle(),
                    videoBean.getCurrentPlayMovieInfo().getUrl(),
                    progress);
        }
        // The caller receives result code 101.
        setResult(101);
        super.onBackPressed();
    }
    //可选spinner
    private boolean spinnerOnCreated=false;


    //说明视频是否处于全屏状态
    private boolean isX5WebFulling = false;

    /**
     * Last dialog opened from the TV button, kept so a second one is not opened while it shows.
     */
    WifiListDialog dialog = null;
    //——————————————————事件回调———————————————————
    /*
     * 接收EventBus回调的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MovieInfoActivityRecommendInfoDataEvent dataEvent){
        // The loading view closes first, so it is dismissed on every outcome, including a null
        // event.
        ViewUtils.dismissLoading();
        if(dataEvent==null){
            return ;
        }
        // Only code 200 with a non-empty list shows the recommendation row and passes the list to
        // the adapter; an empty list, any other code or any exception while reading the data hides
        // it.
        if(dataEvent.getCode()==200) {
            try {
                recommendlist = dataEvent.getData().getList();
                if (recommendlist == null || recommendlist.size() == 0) {
                    binding.movieRecommendRecyclerView.setVisibility(View.GONE);
                    return;
                }
                binding.movieRecommendRecyclerView.setVisibility(View.VISIBLE);

                movieInfoRecommendAdapter.setRecommendList(recommendlist);
                movieInfoRecommendAdapter.notifyDataSetChanged();
            }catch (Exception e){
                binding.movieRecommendRecyclerView.setVisibility(View.GONE);
            }
        }else{
            binding.movieRecommendRecyclerView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainDetailDataEvent detaildataEvent){
        // Handles the detail requested from a recommendation click. On code 200 it replaces
        // movieDetail, rebuilds every part of the page in place and then plays; unlike onCreate,
        // changeVedioUrl runs after the spinner and episode list are rebuilt. Any other code shows
        // the event's message.
        ViewUtils.dismissLoading();
        if(detaildataEvent==null){
            return;
        }
        if(detaildataEvent.getCode()==200) {
            try {
                // Only the first detail is used. Any exception in this block, including an empty
                // list, asks the user to retry.
                MovieDetail newDetail = detaildataEvent.getData().getList().get(0);
                if (newDetail == null) {
                    Toast.makeText(MovieInfoActivity.this, "未获取到视频信息，请点击重试", Toast.LENGTH_LONG).show();
                    return ;
                }
                movieDetail = newDetail;
                initVedioBeanAndMovieHistory();
                initSourceSpinner();
                initMovieInfoRecodeAdapter();
                // This also sends a fresh recommendation request for the new title's type.
                initMovieInfoRecommendAdapter();
                initViewInfo();
                initDetailViewInfo();
                changeVedioUrl();
            } catch (Exception e) {
                Toast.makeText(MovieInfoActivity.this, "未获取到视频信息，请点击重试", Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(MovieInfoActivity.this,detaildataEvent.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }
    //x5WebView的设置方法
    public void initX5WebingSetting() {
        // Configures the X5 web view: the video parameters are set only when the X5 extension is
        // present, and any failure is printed and ignored. The chrome client handles fullscreen,
        // the loading spinner, the poster and the window title.
        removeAd();
        try {
            if(binding.webVideo.getX5WebViewExtension()!=null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏
                data.putBoolean("supportLiteWnd", true);//false：关闭小窗，true：开启小窗
                data.putInt("DefaultVideoScreen", 1);//1：以页面内开始播放，2：以全屏开始播放
                binding.webVideo.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        binding.webVideo.canGoBack();
        binding.webVideo.setWebChromeClient(new WebChromeClient(){
            /**
             * 表示进入全屏的时候
             */
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                showCustomView(view,customViewCallback);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Progress from the blank page loaded when switching to the native player is
                // ignored.
                if (webView.getUrl().equals("about:blank")){//空白页面不设置
                    return ;
                }
                // At 100 the spinner stops; below 100 it starts only if it is hidden, so repeated
                // progress events do not restart the animation.
                if (newProgress == 100){//加载完毕关闭loaging
                    binding.videoAnimation.clearAnimation();
                    binding.videoAnimation.setVisibility(View.GONE);
                }else{
                    if (binding.videoAnimation.getVisibility() == View.GONE){
                        binding.videoAnimation.setVisibility(View.VISIBLE);
                        Animation rotateAnimation = AnimationUtils.loadAnimation(MovieInfoActivity.this,
                                R.anim.anim_rotate);
                        binding.videoAnimation.setBackground(getResources().getDrawable(R.drawable.btn_loading));

                        LinearInterpolator interpolator = new LinearInterpolator();
                        rotateAnimation.setInterpolator(interpolator);
                        binding.videoAnimation.startAnimation(rotateAnimation);
                    }
                }
            }

            /**
             * 表示退出全屏的时候
             */
            @Override
            public void onHideCustomView() {
                // The activity's own layout is restored before the superclass call.
                hideCustomView();
                super.onHideCustomView();
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                if(webViewBackGround==null) {
                    webViewBackGround = BitmapFactory.decodeResource(getResources(), R.color.color_black);//播放器播放时的背景色
                }
                return webViewBackGround;
            }
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                /**
                 * 根据电影网站播放网站设置Title
                 */
                setTitle(title);
            }
        });

    }
    /**
     * Enters fullscreen by adding the X5 view to movieInfoLayout, hiding the inline web view and
     * applying FULLSCREEN_ORIENTATION. If a fullscreen view is already held, the new one is closed
     * at once through its callback. The flag is set before that check, so it ends up true in both
     * cases.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
         /* if a view already exists then immediately terminate the new one */
        isX5WebFulling = true;
        if (fullWebView != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        fullWebView = view;
        binding.movieInfoLayout.addView(fullWebView);//这里将视频布局为全屏的
        customViewCallBack = customViewCallback;
        binding.webVideo.setVisibility(View.GONE);
        this.setRequestedOrientation(MyJzvd.FULLSCREEN_ORIENTATION);
    }
    /**
     * Reverses showCustomView. The inline web view is shown and the flag cleared even when no
     * fullscreen view is held; otherwise the held view is hidden and removed, its callback is
     * told, the reference is cleared and NORMAL_ORIENTATION is applied.
     */
    private void hideCustomView() {
        isX5WebFulling = false;
        binding.webVideo.setVisibility(View.VISIBLE);
        if (fullWebView == null) {
            return;
        }
        fullWebView.setVisibility(View.GONE);
        binding.movieInfoLayout.removeView(fullWebView);
        customViewCallBack.onCustomViewHidden();
        fullWebView = null;
        this.setRequestedOrientation(MyJzvd.NORMAL_ORIENTATION);
    }
    private void removeAd(){

        // On every layout change of the window, this searches the whole view tree for views whose
        // text contains the given string and hides the first match. A fresh list is built on each
        // pass, and a match that appears later is hidden on the next layout pass.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<View>();
                MovieInfoActivity.this.getWindow().getDecorView().findViewsWithText(outView,"QQ浏览器",View.FIND_VIEWS_WITH_TEXT);
                if(outView.size()>0){
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
    }
}
