/*
 * Builds the main screen, where bottom buttons swap between layout panels. The first panel pages
 * through five category fragments, and a row of title buttons stays in step with the pager. The
 * third panel is a settings list covering cache clearing, image quality, watch history, update
 * checks and outside links. Cache sizes worked out on Timer threads, and the result of a version
 * check, come back as EventBus events handled on the main thread. The activity is registered for
 * those events only between onResume and onPause. Update data can arrive in the launch intent or
 * from a later check, and both paths end in showUpdateDialog.
 */
package yibo.hikari.cn.yibo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.leon.lib.settingview.LSettingItem;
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
import yibo.hikari.cn.yibo.application.MainApplication;
import yibo.hikari.cn.yibo.databinding.ActivityMainBinding;
import yibo.hikari.cn.yibo.event.MainActivityActivityImageLoaderSizeEvent;
import yibo.hikari.cn.yibo.event.VersionEvent;
import yibo.hikari.cn.yibo.model.MovieInfo;
import yibo.hikari.cn.yibo.model.MovieList;
import yibo.hikari.cn.yibo.model.VersionEventData;
import yibo.hikari.cn.yibo.service.MainActivityService;
import yibo.hikari.cn.yibo.utils.AppManager;
import yibo.hikari.cn.yibo.utils.ApplicationUtil;
import yibo.hikari.cn.yibo.utils.ClearDataUtil;
import yibo.hikari.cn.yibo.utils.JsonUtils;
import yibo.hikari.cn.yibo.utils.LocalDataDBManager;
import yibo.hikari.cn.yibo.utils.ViewUtils;
import yibo.hikari.cn.yibo.widget.UpdateDialog;

public class MainActivity extends BaseActivity {
    /**
     * Data-binding handle for the inflated layout; every listener, subscriber and the pager
     * listener reads views through it, so it must be set before any of them can run.
     */
    ActivityMainBinding binding;
    /**
     * Order here fixes each category's pager position: 0 recommend, 1 movie, 2 teleplay, 3
     * variety, 4 animation. The title buttons' setCurrentItem indices and onPageSelected depend on
     * that order.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    private List<MovieList> dashList;
    private List<MovieList> movieList;
    private List<MovieList> teleplayList;
    private List<MovieInfo> varietyList;
    private List<MovieList> recommendList;
    private List<MovieInfo> animationList;
    private List<MovieInfo> shufflingList;
    private VersionEventData versionData;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always falls outside the two-second window.
     */
    long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and the activity registered in the same branch, so both happen
        // only when this instance is not yet an EventBus subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
            EventBus.getDefault().register(this);
        }
        // The "json" extra is read as a JSON array of strings, and only its first element is
        // parsed as the version data. If the list comes back null, versionData stays null and
        // showUpdateDialog does nothing.
        String jsonArray = getIntent().getStringExtra("json");
        List<String> jsonList = JsonUtils.jsonArray2list(jsonArray, String.class);
        if (jsonList != null) {
            versionData = JsonUtils.jsonObject2Bean(jsonList.get(0), VersionEventData.class);
        }

        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        MainActivityRecommendFragment recommendFragment = new MainActivityRecommendFragment();
        MainActivityMovieFragment movieFragment = new MainActivityMovieFragment();
        MainActivityTeleplayFragment teleplayFragment = new MainActivityTeleplayFragment();
        MainActivityVarietyFragment varietyFragment = new MainActivityVarietyFragment();
        MainActivityAnimationFragment animationFragment = new MainActivityAnimationFragment();
        fragmentList.add(recommendFragment);
        fragmentList.add(movieFragment);
        fragmentList.add(teleplayFragment);
        fragmentList.add(varietyFragment);
        fragmentList.add(animationFragment);
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(fragmentManager);
        // With five pages, any selected page has at most four others, so a limit of 5 keeps every
        // category fragment alive whichever page is shown.
        binding.activityMainPage1Viewpager.setOffscreenPageLimit(5);//不销毁前后缓存的fragment
        binding.activityMainPage1Viewpager.setAdapter(adapter);
        binding.activityMainPage1Viewpager.addOnPageChangeListener(new MainPageChangeListener());

        // Starting state shows the category panel. The second bottom button is hidden, so its
        // panel can only appear through code that makes the button visible again.
        binding.activityMainPage1Layout.setVisibility(View.VISIBLE);
        binding.activityMainPage2Layout.setVisibility(View.GONE);
        binding.activityMainPage3Layout.setVisibility(View.GONE);
        binding.activityMainPage3LayoutScrollview.setVisibility(View.GONE);
        binding.activityMainBottomBt2.setVisibility(View.GONE);
        binding.activityMainBottomBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to the category panel. Only this button and the third one restyle the movie
                // and mine icons and labels, because the second panel has no icon pair of its own.
                binding.activityMainPage1Layout.setVisibility(View.VISIBLE);
                binding.activityMainPage2Layout.setVisibility(View.GONE);
                binding.activityMainPage3Layout.setVisibility(View.GONE);
                binding.activityMainPage3LayoutScrollview.setVisibility(View.GONE);
                binding.movieIcon.setImageDrawable(getResources().getDrawable(R.drawable.movie_select));
                binding.mineIcon.setImageDrawable(getResources().getDrawable(R.drawable.mine_normal));
                binding.movieText.setTextColor(getResources().getColor(R.color.bottom_icon_select_color));
                binding.mineText.setTextColor(getResources().getColor(R.color.bottom_icon_normal_color));
            }
        });
        // Shows the second panel only and leaves the bottom icons and colours as they were.
        binding.activityMainBottomBt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.activityMainPage1Layout.setVisibility(View.GONE);
                binding.activityMainPage2Layout.setVisibility(View.VISIBLE);
                binding.activityMainPage3Layout.setVisibility(View.GONE);
                binding.activityMainPage3LayoutScrollview.setVisibility(View.GONE);
            }
        });
        binding.activityMainBottomBt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.activityMainPage1Layout.setVisibility(View.GONE);
                binding.activityMainPage2Layout.setVisibility(View.GONE);
                binding.activityMainPage3Layout.setVisibility(View.VISIBLE);
                binding.activityMainPage3LayoutScrollview.setVisibility(View.VISIBLE);
                binding.movieIcon.setImageDrawable(getResources().getDrawable(R.drawable.movie_normal));
                binding.mineIcon.setImageDrawable(getResources().getDrawable(R.drawable.mine_select));
                binding.movieText.setTextColor(getResources().getColor(R.color.bottom_icon_normal_color));
                binding.mineText.setTextColor(getResources().getColor(R.color.bottom_icon_select_color));

                // The cache size is measured on the Timer's background thread and sent back
                // through EventBus. Any exception leaves the shown value at "0Byte". Each tap
                // starts a new Timer, which ends once it has posted.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        String disksize = "0Byte";
                        try {
                            disksize = ClearDataUtil.getInstance(MainActivity.this).getTotalCacheSize();
                        } catch (Exception e) {
                        }
                        MainActivityActivityImageLoaderSizeEvent event = new MainActivityActivityImageLoaderSizeEvent();
                        event.setDisksize(disksize);
                        EventBus.getDefault().post(event);
                        timer.cancel();
                    }
                }, 0);

                // Reads the stored image-quality choice each time the settings panel opens, so the
                // label matches the preference even if it changed elsewhere. A value of 5 is
                // labelled "高清"; anything else, including the default -1 when nothing is stored,
                // is labelled "清晰".
                SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
                MainApplication.bitMapConfig = sp.getInt("bitmapConfig", -1);
                if (MainApplication.bitMapConfig == 5) {
                    binding.pictureSettng.setRightText("高清");
                } else {
                    binding.pictureSettng.setRightText("清晰");
                }
            }
        });

        // The recommend button starts large and bold, matching what onPageSelected applies for
        // position 0, because the pager opens on page 0 without a selection callback.
        binding.activityMainPage1RecommendfragementBt.getPaint().setFakeBoldText(true);
        binding.activityMainPage1RecommendfragementBt.setTextSize(20);
        binding.activityMainPage1RecommendfragementBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions passed here must match the order in which fragments were added to
                // fragmentList.
                binding.activityMainPage1Viewpager.setCurrentItem(0);
            }
        });
        binding.activityMainPage1MoviefragementBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.activityMainPage1Viewpager.setCurrentItem(1);
            }
        });
        binding.activityMainPage1TeleplayfragementBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.activityMainPage1Viewpager.setCurrentItem(2);
            }
        });
        binding.activityMainPage1VarietyshowfragementBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.activityMainPage1Viewpager.setCurrentItem(3);
            }
        });
        binding.activityMainPage1AnimationfragementBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.activityMainPage1Viewpager.setCurrentItem(4);
            }
        });

        binding.historySettng.setmOnLSettingItemClick(new LSettingItem.OnLSettingItemClick() {
            @Override
            public void click(boolean checkState) {
                historySetting();
            }
        });
        // Placeholder until the first cache measurement arrives through receiveList.
        binding.clearSettng.setRightText("0Byte");
        binding.clearSettng.setmOnLSettingItemClick(new LSettingItem.OnLSettingItemClick() {
            @Override
            public void click(boolean checkState) {
                // The toast appears at once, before the clearing runs on the Timer thread. The
                // label is then refreshed with the size measured after clearing, and it stays at
                // "0Byte" if measuring throws.
                Toast.makeText(MainActivity.this, "清除成功！", Toast.LENGTH_LONG).show();
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Clearing and re-measuring run in order on the same background thread, so
                        // the posted size reflects the cache after clearing.
                        ClearDataUtil.getInstance(MainActivity.this).clearAllCache();
                        String disksize = "0Byte";
                        try {
                            disksize = ClearDataUtil.getInstance(MainActivity.this).getTotalCacheSize();
                        } catch (Exception e) {
                        }
                        MainActivityActivityImageLoaderSizeEvent event = new MainActivityActivityImageLoaderSizeEvent();
                        event.setDisksize(disksize);
                        EventBus.getDefault().post(event);
                        timer.cancel();
                    }
                }, 0);
            }
        });
        binding.dutySettng.setmOnLSettingItemClick(new LSettingItem.OnLSettingItemClick() {
            @Override
            public void click(boolean checkState) {
                Intent intent = new Intent(MainActivity.this, DutyActivity.class);
                startActivity(intent);
            }
        });
        binding.qqInfoSettng.setmOnLSettingItemClick(new LSettingItem.OnLSettingItemClick() {
            @Override
            public void click(boolean checkState) {
                // Checks that the client is installed before building the join intent. When it is
                // not, only a toast is shown and joinQQGroup is never called.
                if (!ApplicationUtil.isQQClientAvailable(MainActivity.this)) {
                    Toast.makeText(MainActivity.this, "亲，您未安装QQ！", Toast.LENGTH_LONG).show();
                } else {
                    joinQQGroup(getString(R.string.main_setting_qq_key));
                }
            }
        });
        binding.updateSettng.setmOnLSettingItemClick(new LSettingItem.OnLSettingItemClick() {
            @Override
            public void click(boolean checkState) {
                // The loading indicator stays up until the service's answer arrives as a
                // VersionEvent, which the matching receiveList dismisses.
                ViewUtils.showLoading(MainActivity.this);
                MainActivityService.getInstance().getVersion();
            }
        });
        binding.explorerSettng.setmOnLSettingItemClick(new LSettingItem.OnLSettingItemClick() {
            @Override
            public void click(boolean checkState) {
                // Opens a fixed web address with ACTION_VIEW, so whichever installed app handles
                // web links shows it.
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://www.sample-player.example"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            }
        });

        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        // The history icon and the history settings row both lead to the same check in
        // historySetting.
        binding.historySettngIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historySetting();
            }
        });
        binding.pictureSettng.setmOnLSettingItemClick(new LSettingItem.OnLSettingItemClick() {
            @Override
            public void click(boolean checkState) {
                // Toggles between 5 and -1. For example, stored -1 becomes 5 with label "高清", and
                // stored 5 becomes -1 with label "清晰". Any other stored value is treated like -1
                // and becomes 5.
                SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
                MainApplication.bitMapConfig = sp.getInt("bitmapConfig", -1);
                if (MainApplication.bitMapConfig == 5) {
                    MainApplication.bitMapConfig = -1;
                    binding.pictureSettng.setRightText("清晰");
                } else {
                    MainApplication.bitMapConfig = 5;
                    binding.pictureSettng.setRightText("高清");
                }
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("bitmapConfig", MainApplication.bitMapConfig);
                // commit writes the preference synchronously, so the new value is on disk before
                // the image options are rebuilt.
                editor.commit();
                // Rebuilds the shared image display options from the static bitMapConfig just set,
                // so images loaded afterwards use the new quality.
                MainApplication.initDisplayImageOption();
            }
        });

        // Reacts to any version data taken from the launch intent. It does nothing when none was
        // supplied.
        showUpdateDialog();

    }

    /**
     * Loads watch history from the local database and treats a failed query the same as an empty
     * list: a toast, and no screen change.
     */
    public void historySetting(){
        List<yibo.hikari.cn.yibo.database.bean.MovieInfo> bean = null;
        try {
            bean = LocalDataDBManager.getInstance(this).getHistoryList();
        } catch (Exception e) {
        }
        if(bean == null || bean.size() == 0){
            Toast.makeText(this, "亲，您还没有看视频呢", Toast.LENGTH_LONG).show();
        }else{
            Intent intent = new Intent(this, HistoryActivity.class);
            List<String> jsonList = new ArrayList<String>();
            // The history list is wrapped as the first string in a JSON array, the same layout
            // onCreate reads from its own "json" extra.
            jsonList.add(JsonUtils.object2json(bean));
            intent.putExtra("json", JsonUtils.object2json(jsonList));
            startActivity(intent);
        }
    }

    /**
     * Builds a deep link carrying the group key and returns whether an activity accepted it.
     * startActivity throws when nothing handles the URI, and that case returns false.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers after a pause, so events posted while the activity was paused are not
        // delivered here. A cache size posted during that time leaves the label unchanged.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause(){
        super.onPause();
        // The isRegistered guard keeps unregister from running on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        MobclickAgent.onPause(this);
    }

    /**
     * MAIN thread mode lets the size posted from a Timer thread update the settings label
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(MainActivityActivityImageLoaderSizeEvent event) {
        binding.clearSettng.setRightText(event.getDisksize());
    }

    /**
     * Two back presses within 2000 ms close the app. For example, a press at time t shows the
     * toast and stores t, and a press at t+1500 gives 1500, which is not above 2000, so the app
     * exits. A second press at t+2500 just shows the toast again and restarts the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                Toast.makeText(getApplicationContext(), "再次点击退出应用", Toast.LENGTH_LONG).show();
            } else {
                AppManager.getInstance().exitApp();
                System.exit(0);
            }
            // Back presses are consumed in both branches, so the default back handling never
            // finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the update dialog only when the server's version code is above the installed one. With
     * no version data it does nothing, and with version data that is current it shows a "latest
     * version" toast.
     */
    public void showUpdateDialog() {
        if (versionData != null) {
            int versionCode = 0;
            try {
                // A missing or non-numeric code leaves versionCode at 0. For example, "9" opens
                // the dialog, while "abc" gives 0 and shows the toast.
                versionCode = Integer.valueOf(versionData.getVersionCode());
            } catch (Exception e) {
            }
            // 8 is the version code of this build
            if (8 < versionCode) {
                UpdateDialog dialog = new UpdateDialog(this, versionData);
                dialog.show();
            } else {
                Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveList(VersionEvent event) {
        ViewUtils.dismissLoading();
        // A missing event, version code or version name is reported as already up to date, and the
        // earlier versionData is left in place.
        if (event == null || event.getVersionCode() == null || event.getVersionName() == null) {
            Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_LONG).show();
            return;
        }
        // Replaces any version data from the launch intent with a fresh copy of the event's
        // fields, so showUpdateDialog judges the latest check.
        versionData = new VersionEventData();
        versionData.setId(event.getId());
        versionData.setVersionCode(event.getVersionCode());
        versionData.setVersionName(event.getVersionName());
        versionData.setDownPath(event.getDownPath());
        versionData.setToast(event.getToast());
        versionData.setDeleteStatus(event.getDeleteStatus());

        // If a time is missing or fails to parse, the current time is used so the dates are never
        // left unset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            versionData.setCreateTime(format.parse(event.getCreateTime()));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            versionData.setCreateTime(new Date());
        }
        try {
            versionData.setAdmitTime(format.parse(event.getAdmitTime()));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            versionData.setAdmitTime(new Date());
        }
        showUpdateDialog();
    }

    /**
     * Pages come straight from fragmentList, so the count and positions follow its insertion
     * order.
     */
    public class MainFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public MainFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    /*此部分代码只是监听viewpager与标题中的bt联动*/
    public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 仅适用5个栏目的修改，如果栏目变了，修改此处
         *
         * @param position
         */
        @Override
        public void onPageSelected(int position) {
            // The selected position's title button is set to 20 and bold, and the other four to 16
            // and normal weight. A position outside 0 to 4 changes nothing.
            if (position == 0) {
                binding.activityMainPage1RecommendfragementBt.setTextSize(20);
                binding.activityMainPage1RecommendfragementBt.getPaint().setFakeBoldText(true);
                binding.activityMainPage1MoviefragementBt.setTextSize(16);
                binding.activityMainPage1MoviefragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1TeleplayfragementBt.setTextSize(16);
                binding.activityMainPage1TeleplayfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1VarietyshowfragementBt.setTextSize(16);
                binding.activityMainPage1VarietyshowfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1AnimationfragementBt.setTextSize(16);
                binding.activityMainPage1AnimationfragementBt.getPaint().setFakeBoldText(false);
            } else if (position == 1) {
                binding.activityMainPage1RecommendfragementBt.setTextSize(16);
                binding.activityMainPage1RecommendfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1MoviefragementBt.setTextSize(20);
                binding.activityMainPage1MoviefragementBt.getPaint().setFakeBoldText(true);
                binding.activityMainPage1TeleplayfragementBt.setTextSize(16);
                binding.activityMainPage1TeleplayfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1VarietyshowfragementBt.setTextSize(16);
                binding.activityMainPage1VarietyshowfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1AnimationfragementBt.setTextSize(16);
                binding.activityMainPage1AnimationfragementBt.getPaint().setFakeBoldText(false);
            } else if (position == 2) {
                binding.activityMainPage1RecommendfragementBt.setTextSize(16);
                binding.activityMainPage1RecommendfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1MoviefragementBt.setTextSize(16);
                binding.activityMainPage1MoviefragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1TeleplayfragementBt.setTextSize(20);
                binding.activityMainPage1TeleplayfragementBt.getPaint().setFakeBoldText(true);
                binding.activityMainPage1VarietyshowfragementBt.setTextSize(16);
                binding.activityMainPage1VarietyshowfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1AnimationfragementBt.setTextSize(16);
                binding.activityMainPage1AnimationfragementBt.getPaint().setFakeBoldText(false);
            } else if (position == 3) {
                binding.activityMainPage1RecommendfragementBt.setTextSize(16);
                binding.activityMainPage1RecommendfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1MoviefragementBt.setTextSize(16);
                binding.activityMainPage1MoviefragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1TeleplayfragementBt.setTextSize(16);
                binding.activityMainPage1TeleplayfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1VarietyshowfragementBt.setTextSize(20);
                binding.activityMainPage1VarietyshowfragementBt.getPaint().setFakeBoldText(true);
                binding.activityMainPage1AnimationfragementBt.setTextSize(16);
                binding.activityMainPage1AnimationfragementBt.getPaint().setFakeBoldText(false);
            } else if (position == 4) {
                binding.activityMainPage1RecommendfragementBt.setTextSize(16);
                binding.activityMainPage1RecommendfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1MoviefragementBt.setTextSize(16);
                binding.activityMainPage1MoviefragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1TeleplayfragementBt.setTextSize(16);
                binding.activityMainPage1TeleplayfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1VarietyshowfragementBt.setTextSize(16);
                binding.activityMainPage1VarietyshowfragementBt.getPaint().setFakeBoldText(false);
                binding.activityMainPage1AnimationfragementBt.setTextSize(20);
                binding.activityMainPage1AnimationfragementBt.getPaint().setFakeBoldText(true);
            }
        }

        /**
         * Scroll callbacks are not needed because the title buttons change only when a page is
         * selected.
         */
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    }
}
