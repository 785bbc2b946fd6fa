/*
 * Shows a splash screen while two start-up jobs run, then opens MainActivity once both are done.
 * Once the storage and location permissions are in place, initApplication does two things: it
 * starts the X5 web core set-up on a background thread, and it sends the first of a chain of
 * network requests. Each EventBus handler stores its data and sends the next request, in the order
 * shuffling, dashboard, recommend, version; a non-200 code or an exception ends the chain early.
 * The X5 callback sets one flag and the end of the chain sets the other, and each then calls jump.
 * jump waits for both flags, then on a timer thread hands the collected data to MainActivity and
 * finishes.
 */
package yibo.hikari.cn.yibo.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.databinding.ActivityOpeningBinding;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentDashBoardDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentRecommendDataEvent;
import yibo.hikari.cn.yibo.event.MainActivityRecommendFragmentSufferlingDataEvent;
import yibo.hikari.cn.yibo.event.VersionEvent;
import yibo.hikari.cn.yibo.event.X5InitFinishEvent;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.model.VersionEventData;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.AppManager;
import yibo.hikari.cn.yibo.utils.JsonUtils;

public class OpeningActivity extends BaseActivity {
    private ActivityOpeningBinding binding;
    private VersionEventData versionData;
    /**
     * Static and public, so a value set by an earlier instance in the same process is still true
     * here. It is written from the SDK callback thread as well as from the main-thread event
     * handler.
     */
    public static boolean X5InitFinished = false;
    /**
     * Set to true when the request chain ends, whether it completed or stopped at a failed step.
     */
    private boolean DataFinished = false;
    private boolean jumped = false;//已跳转主界面
    private List<MovieInfo> shufflingList;//首页轮播
    private List<MovieInfo> animationList;//动画推荐列表
    private List<MovieInfo> varietyList;//综艺推荐列表
    private List<MovieList> movieList;//电影推荐
    private List<MovieList> teleplayList;//电视剧推荐
    private List<MovieList> dashList;//动态数据
    private List<MovieList> recommendList;//推荐
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opening);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int gao = dm.heightPixels;
        int kuan = dm.widthPixels;
        // Locks the orientation to the longer side measured at start: 1920 high by 1080 wide gives
        // portrait, while a square display falls to landscape.
        if(gao > kuan){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        Log.d("dangs", "gao"+gao+"kuan"+kuan+"ali"+getRequestedOrientation());
        // Pairs with finishActivity in onDestroy.
        AppManager.getInstance().addActivityToStack(this);

        binding.version.setText("版本号:V2.0.8");
        binding.info.setText("数据加载中。。。");
        //注册event
        EventBus.getDefault().register(this);
        // EventBus registration above comes first, so the responses to requests started from the
        // permission path have a subscriber.
        primissionAsk();
    }

    /**
     * Runs only once the permissions are known to be granted, from primissionAsk or from the
     * permission result; its request starts the chain handled by the receiveList methods below.
     */
    public void initApplication() {
        initX5();
        MainActivityService.getInstance().getSufferInfo("99");
    }

    /**
     * Only write storage, fine location and internet are checked here. If any is missing, the
     * dialog asks for those plus read storage, and the answer comes back in
     * onRequestPermissionsResult with request code 1.
     */
    private void primissionAsk() {
        Log.e("权限判断", "开始");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED){
            // Declared final so the cancel listener below can call the same request.
            final DialogInterface.OnClickListener allow = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(OpeningActivity.this, new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.INTERNET},
                                    1);
                        }
                    };
            // The dialog has a single 允许 button and no way to decline; a denial can only happen in
            // the system prompt that follows.
            new AlertDialog.Builder(this).setMessage("亲，为了保证应用正常运行，需要内存卡访问权限以及位置信息获取权限！")
                    .setPositiveButton("允许", allow).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Back or a tap outside asks for the permissions as 允许 does.
                            allow.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }).show();
        }else {
            initApplication();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The indexes follow the order of the requested array: write storage, read storage, fine
        // location, internet. All four must be granted; any denial, or the empty results of an
        // interrupted request, finishes the activity and ends the process.
        if (requestCode == 1) {
            if (grantResults.length == 4 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                initApplication();
            } else {
                finish();
                System.exit(0);;
            }
        }
    }
    /**
     * Called after each flag flips. While only one flag is set it updates the status text and
     * returns. Every caller sets a flag to true before calling, so the launch below runs once both
     * are set, and only the first time: the X5 flag is set in the background before its event
     * arrives, so two calls may both see both flags set.
     */
    public void jump()
    {
        if(!X5InitFinished||!DataFinished)
        {
            if(!X5InitFinished&&DataFinished)
            {
                binding.info.setText("数据加载完成，初始化组件中..");
                return;
            }
            else if(X5InitFinished&&!DataFinished)
            {
                binding.info.setText("组件初始化完成，加载数据中..");
                return;
            }
        }
        if(X5InitFinished&&DataFinished)binding.info.setText("程序初始化完成，请稍等..");
        if(jumped)return;
        jumped = true;
        // The task runs at once on the Timer's own thread rather than the main thread, so jump
        // returns before MainActivity is started.
        Timer tExit = new Timer();
        //销毁event
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Unregistering here stops further events reaching this activity after the
                // hand-off.
                EventBus.getDefault().unregister(OpeningActivity.this);
                List<String> list = new ArrayList<String>();
                // MainActivity receives a one-element JSON string list under the json extra: the
                // version data as JSON, or an empty string when no usable version arrived.
                if(versionData!=null){
                    list.add(JsonUtils.object2json(versionData));
                }
                else list.add("");
                // Lists go to static fields of MainActivityRecommendFragment rather than into the
                // intent; a null or empty list leaves that field as it was.
                if(shufflingList!=null&&shufflingList.size()>0)
                {
                    MainActivityRecommendFragment.shufflingList=shufflingList;
                }
                if(dashList!=null&&dashList.size()>0)
                {
                    MainActivityRecommendFragment.dashList=dashList;
                }
                if(recommendList!=null&&recommendList.size()>0)
                {
                    MainActivityRecommendFragment.recommendList=recommendList;
                }
                Intent intent = new Intent(OpeningActivity.this,MainActivity.class);
                intent.putExtra("json",JsonUtils.object2json(list));
                startActivity(intent);
                // Finishing removes the splash screen from the back stack.
                finish();
            }
        };
        tExit.schedule(task,0);
    }

    /**
     * 轮播组件数据处理
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentSufferlingDataEvent event){
        // Runs on the main thread. A 200 response stores the list and asks for the dashboard data,
        // which arrives as the next event. An exception, such as one from missing data, or any
        // other code marks the data done with whatever was gathered so far.
        if(event!=null)
        {
            if(event.getCode()==200)
            {
                try {
                    shufflingList = event.getData().getList();
                    //请求动态数据
                    MainActivityService.getInstance().getDashBoardInfo();
                } catch (Exception e) {
                    DataFinished= true;
                    jump();
                }
            }
            else
            {
                DataFinished= true;
                jump();
            }
        }
    }

    /**
     * 动态组数据接收处理
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentDashBoardDataEvent event){
        // Second step of the chain; failure handling matches the step before, so shufflingList may
        // already be set when the chain stops here.
        if(event!=null)
        {
            if(event.getCode()==200)
            {
                try {
                dashList = event.getData().getList();
                MainActivityService.getInstance().getRecommendInfo("1","7");
                } catch (Exception e) {
                    DataFinished= true;
                    jump();
                }
            }
            else
            {
                DataFinished= true;
                jump();
            }
        }
    }

    /**
     * 推荐列表数据接收处理
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityRecommendFragmentRecommendDataEvent event){
        if(event!=null)
        {
            if(event.getCode()==200)
            {
                try {
                    // This event's data is the list itself, not a wrapper with getList.
                    recommendList = event.getData();
                    // Last request; its VersionEvent handler marks the data done on every path.
                    MainActivityService.getInstance().getVersion();
                } catch (Exception e) {
                    DataFinished= true;
                    jump();
                }
            }
            else
            {
                DataFinished= true;
                jump();
            }
        }
    }

    /**
     * 版本数据接收处理
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(VersionEvent event){
        // This text is replaced right away by the status set in jump.
        binding.info.setText("数据加载完毕!");
        // Version data is kept only when code and name are both present; otherwise versionData
        // stays null and MainActivity gets an empty string.
        if(event!=null&&event.getVersionCode()!=null&&event.getVersionName()!=null)
        {
            versionData = new VersionEventData();
            versionData.setId(event.getId());
            versionData.setVersionCode(event.getVersionCode());
            versionData.setVersionName(event.getVersionName());
            versionData.setDownPath(event.getDownPath());
            versionData.setToast(event.getToast());
            versionData.setDeleteStatus(event.getDeleteStatus());
            // A time string that fails to parse is replaced by the current time rather than
            // dropping the version data.
            SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                versionData.setCreateTime(bartDateFormat.parse(event.getCreateTime()));
            } catch (ParseException e) {
                e.printStackTrace();
                versionData.setCreateTime(new Date());
            }
            try {
                versionData.setAdmitTime(bartDateFormat.parse(event.getAdmitTime()));
            } catch (ParseException e) {
                e.printStackTrace();
                versionData.setAdmitTime(new Date());
            }
            DataFinished = true;
            jump();
        }else {
            DataFinished= true;
            jump();
        }
    }

    /**
     * X5组件初始化完毕事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(X5InitFinishEvent event){
        // The SDK callback has already set the flag on its own thread; this handler runs on the
        // main thread, so the status text updates in jump happen there.
        X5InitFinished= true;
        jump();
    }

    @Override
    protected void onDestroy() {
        // The timer task may already have unregistered this activity, so registration is checked
        // before unregistering.
        super.onDestroy();
        //销毁event
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        AppManager.getInstance().finishActivity(this);
    }
    public void initX5()
    {
        // The SDK set-up runs off the main thread; an exception from it is dropped, and then
        // neither the flag nor the event is set by this code.
        new Thread()
        {
            public void run()
            {
                super.run();
                try {
                    QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                        @Override
                        public void onCoreInitFinished() {
                            // Only logged; readiness is signalled from onViewInitFinished instead.
                            Log.d("dangs", "onCoreInitFinished");
                        }

                        @Override
                        public void onViewInitFinished(boolean b) {
                            Log.d("dangs", "onViewInitFinished" + b);
                            // The flag is set before posting, so a data-side call to jump may
                            // already see both flags; the post delivers X5InitFinishEvent to the
                            // main-thread handler above.
                            X5InitFinished = true;
                            EventBus.getDefault().post(new X5InitFinishEvent());
                        }
                    };
                    // Lets the SDK download its core over mobile data too.
                    QbSdk.setDownloadWithoutWifi(true);
                    // The SDK receives the application context, not this activity.
                    QbSdk.initX5Environment(OpeningActivity.this.getApplicationContext(), cb);
                } catch (Exception e) {
                }
            };
        }.start();
    }
    //**************Umeng*****************
    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics need onResume and onPause in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
