/*
 * Gives typed access to the views of activity_info_movie, among them the app's own MyJzvd widget
 * and a WebView from com.tencent.smtt.sdk rather than android.webkit. Its fields are set once by
 * the protected constructor, called from a subclass. The static overloads without a component
 * argument supply DataBindingUtil's default component and defer to the deprecated overloads. Those
 * call ViewDataBinding for R.layout.activity_info_movie and cast the result to this type.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import yibo.hikari.cn.yibo.R;
import yibo.hikari.cn.yibo.widget.MyJzvd;

/**
 * Holds view references for R.layout.activity_info_movie: the player area, the summary
 * with sources and episode/recommend lists, and the detail panel.
 */
public abstract class ActivityInfoMovieBinding extends android.databinding.ViewDataBinding {
    /**
     * Typed as the app's own widget class, so the subclass's cast to this type fails if the layout
     * uses another player view.
     */
    @NonNull
    public final MyJzvd jzVideo;
    @NonNull
    public final TextView movieDescription;
    @NonNull
    public final TextView movieDetailActor;
    @NonNull
    public final TextView movieDetailArea;
    @NonNull
    public final TextView movieDetailDescription;
    @NonNull
    public final TextView movieDetailDirector;
    @NonNull
    public final LinearLayout movieDetailInfo;
    @NonNull
    public final ImageView movieDetailInfoClose;
    @NonNull
    public final TextView movieDetailRemark;
    @NonNull
    public final TextView movieDetailTime;
    @NonNull
    public final TextView movieDetailTitle;
    @NonNull
    public final LinearLayout movieInfo;
    /**
     * The layout's root. The subclass fills it from slot 0 of its bindings array rather than
     * through an id.
     */
    @NonNull
    public final FrameLayout movieInfoLayout;
    @NonNull
    public final LinearLayout movieInfoMoreLayout;
    @NonNull
    public final RecyclerView movieRecodeRecyclerView;
    @NonNull
    public final RecyclerView movieRecommendRecyclerView;
    @NonNull
    public final Spinner movieSource;
    @NonNull
    public final TextView movieTitle;
    @NonNull
    public final ImageView videoAnimation;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final WebView webVideo;
    /**
     * The 21 view arguments are in alphabetical field order, and a subclass must supply each view
     * in exactly this position. Any new field means a new parameter here.
     */
    protected ActivityInfoMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyJzvd jzVideo, TextView movieDescription, TextView movieDetailActor, TextView movieDetailArea, TextView movieDetailDescription, TextView movieDetailDirector, LinearLayout movieDetailInfo, ImageView movieDetailInfoClose, TextView movieDetailRemark, TextView movieDetailTime, TextView movieDetailTitle, LinearLayout movieInfo, FrameLayout movieInfoLayout, LinearLayout movieInfoMoreLayout, RecyclerView movieRecodeRecyclerView, RecyclerView movieRecommendRecyclerView, Spinner movieSource, TextView movieTitle, ImageView videoAnimation, FrameLayout videoLayout, WebView webVideo) {
        // The local field count is passed up unchanged and tells ViewDataBinding how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.jzVideo = jzVideo;
        this.movieDescription = movieDescription;
        this.movieDetailActor = movieDetailActor;
        this.movieDetailArea = movieDetailArea;
        this.movieDetailDescription = movieDetailDescription;
        this.movieDetailDirector = movieDetailDirector;
        this.movieDetailInfo = movieDetailInfo;
        this.movieDetailInfoClose = movieDetailInfoClose;
        this.movieDetailRemark = movieDetailRemark;
        this.movieDetailTime = movieDetailTime;
        this.movieDetailTitle = movieDetailTitle;
        this.movieInfo = movieInfo;
        this.movieInfoLayout = movieInfoLayout;
        this.movieInfoMoreLayout = movieInfoMoreLayout;
        this.movieRecodeRecyclerView = movieRecodeRecyclerView;
        this.movieRecommendRecyclerView = movieRecommendRecyclerView;
        this.movieSource = movieSource;
        this.movieTitle = movieTitle;
        this.videoAnimation = videoAnimation;
        this.videoLayout = videoLayout;
        this.webVideo = webVideo;
    }

    @NonNull
    public static ActivityInfoMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, the inflated FrameLayout gets layout params from it, and it is
        // added to root only if attachToRoot is true.
        return (ActivityInfoMovieBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_movie, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInfoMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // window or container to show it.
        return (ActivityInfoMovieBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_movie, null, false, component);
    }
    public static ActivityInfoMovieBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfoMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (ActivityInfoMovieBinding)bind(component, view, R.layout.activity_info_movie);
    }
}
