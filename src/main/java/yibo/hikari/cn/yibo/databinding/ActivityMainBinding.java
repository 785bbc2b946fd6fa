/*
 * Exposes typed references to every view with an id in the main screen layout, so activity code
 * reaches tab titles, pager, setting rows and bottom buttons without looking views up by id. The
 * static inflate and bind methods all hand off to the data binding runtime, which builds
 * ActivityMainBindingImpl and passes the views into the protected constructor. Forms without a
 * component argument use DataBindingUtil's default component.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.leon.lib.settingview.LSettingItem;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.activity_main: the three pages, the tab titles and
 * pager of page 1, the setting rows of page 3 and the bottom buttons.
 */
public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, not screen order. The layout slots for the three
     * bottom containers are 20, 23 and 24.
     */
    @NonNull
    public final LinearLayout activityMainBottomBt1;
    @NonNull
    public final LinearLayout activityMainBottomBt2;
    @NonNull
    public final LinearLayout activityMainBottomBt3;
    /**
     * These are the five tab title TextViews of page 1. In layout order they run Recommend, Movie,
     * Teleplay, Varietyshow, Animation (slots 4 to 8), which differs from the alphabetical order
     * here.
     */
    @NonNull
    public final TextView activityMainPage1AnimationfragementBt;
    @NonNull
    public final LinearLayout activityMainPage1Layout;
    @NonNull
    public final TextView activityMainPage1MoviefragementBt;
    @NonNull
    public final TextView activityMainPage1RecommendfragementBt;
    @NonNull
    public final TextView activityMainPage1TeleplayfragementBt;
    @NonNull
    public final TextView activityMainPage1VarietyshowfragementBt;
    /**
     * This is a ViewPager from the v4 support library, so any adapter set on it must be the
     * matching support PagerAdapter.
     */
    @NonNull
    public final ViewPager activityMainPage1Viewpager;
    /**
     * Only page 2 is a FrameLayout. Pages 1 and 3 are LinearLayouts, so code that treats the pages
     * alike must use a common supertype such as View.
     */
    @NonNull
    public final FrameLayout activityMainPage2Layout;
    @NonNull
    public final LinearLayout activityMainPage3Layout;
    /**
     * Page 3's setting rows are reached through this scroll container (slot 12), which comes right
     * after activityMainPage3Layout in layout order.
     */
    @NonNull
    public final ScrollView activityMainPage3LayoutScrollview;
    /**
     * LSettingItem rows come from the com.leon.lib.settingview library. Their values come from
     * slots 13 to 19, in the layout order history, clear, picture, duty, qqInfo, explorer, update.
     */
    @NonNull
    public final LSettingItem clearSettng;
    @NonNull
    public final LSettingItem dutySettng;
    @NonNull
    public final LSettingItem explorerSettng;
    @NonNull
    public final LSettingItem historySettng;
    /**
     * In layout order this icon follows searchLayout at slot 3. It is a separate view from the
     * historySettng row at slot 13.
     */
    @NonNull
    public final ImageView historySettngIcon;
    @NonNull
    public final ImageView mineIcon;
    @NonNull
    public final TextView mineText;
    @NonNull
    public final ImageView movieIcon;
    @NonNull
    public final TextView movieText;
    @NonNull
    public final LSettingItem pictureSettng;
    @NonNull
    public final LSettingItem qqInfoSettng;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LSettingItem updateSettng;
    /**
     * Parameters follow the alphabetical field order. Adding or removing an id in the layout
     * changes both this list and the slot mapping in ActivityMainBindingImpl.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activityMainBottomBt1, LinearLayout activityMainBottomBt2, LinearLayout activityMainBottomBt3, TextView activityMainPage1AnimationfragementBt, LinearLayout activityMainPage1Layout, TextView activityMainPage1MoviefragementBt, TextView activityMainPage1RecommendfragementBt, TextView activityMainPage1TeleplayfragementBt, TextView activityMainPage1VarietyshowfragementBt, ViewPager activityMainPage1Viewpager, FrameLayout activityMainPage2Layout, LinearLayout activityMainPage3Layout, ScrollView activityMainPage3LayoutScrollview, LSettingItem clearSettng, LSettingItem dutySettng, LSettingItem explorerSettng, LSettingItem historySettng, ImageView historySettngIcon, ImageView mineIcon, TextView mineText, ImageView movieIcon, TextView movieText, LSettingItem pictureSettng, LSettingItem qqInfoSettng, LinearLayout searchLayout, LSettingItem updateSettng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainBottomBt1 = activityMainBottomBt1;
        this.activityMainBottomBt2 = activityMainBottomBt2;
        this.activityMainBottomBt3 = activityMainBottomBt3;
        this.activityMainPage1AnimationfragementBt = activityMainPage1AnimationfragementBt;
        this.activityMainPage1Layout = activityMainPage1Layout;
        this.activityMainPage1MoviefragementBt = activityMainPage1MoviefragementBt;
        this.activityMainPage1RecommendfragementBt = activityMainPage1RecommendfragementBt;
        this.activityMainPage1TeleplayfragementBt = activityMainPage1TeleplayfragementBt;
        this.activityMainPage1VarietyshowfragementBt = activityMainPage1VarietyshowfragementBt;
        this.activityMainPage1Viewpager = activityMainPage1Viewpager;
        this.activityMainPage2Layout = activityMainPage2Layout;
        this.activityMainPage3Layout = activityMainPage3Layout;
        this.activityMainPage3LayoutScrollview = activityMainPage3LayoutScrollview;
        this.clearSettng = clearSettng;
        this.dutySettng = dutySettng;
        this.explorerSettng = explorerSettng;
        this.historySettng = historySettng;
        this.historySettngIcon = historySettngIcon;
        this.mineIcon = mineIcon;
        this.mineText = mineText;
        this.movieIcon = movieIcon;
        this.movieText = movieText;
        this.pictureSettng = pictureSettng;
        this.qqInfoSettng = qqInfoSettng;
        this.searchLayout = searchLayout;
        this.updateSettng = updateSettng;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the screen tree is added to root. When it is false, root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree with no parent. The caller must attach it, for example by passing
        // getRoot() to setContentView.
        return (ActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_main. The runtime matches the view's
        // layout tag to return the right binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
