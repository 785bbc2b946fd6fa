/*
 * Gives typed access to the seven TextViews of activity_info_movie_dialog, assigned once in the
 * protected constructor. The factory overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding for
 * R.layout.activity_info_movie_dialog and cast to this type.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.activity_info_movie_dialog, the movie detail texts.
 */
public abstract class ActivityInfoMovieDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView movieActor;
    @NonNull
    public final TextView movieArea;
    @NonNull
    public final TextView movieDescription;
    @NonNull
    public final TextView movieDirector;
    @NonNull
    public final TextView movieRemark;
    @NonNull
    public final TextView movieTime;
    @NonNull
    public final TextView movieTitle;
    /**
     * The seven text views arrive in alphabetical order by name, and a subclass must pass its
     * mapped views in that same order.
     */
    protected ActivityInfoMovieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView movieActor, TextView movieArea, TextView movieDescription, TextView movieDirector, TextView movieRemark, TextView movieTime, TextView movieTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieActor = movieActor;
        this.movieArea = movieArea;
        this.movieDescription = movieDescription;
        this.movieDirector = movieDirector;
        this.movieRemark = movieRemark;
        this.movieTime = movieTime;
        this.movieTitle = movieTitle;
    }

    @NonNull
    public static ActivityInfoMovieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoMovieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params to the inflated view, and attachToRoot decides
        // whether the view is added to root.
        return (ActivityInfoMovieDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_movie_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInfoMovieDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoMovieDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's own layout_ attributes are not applied.
        return (ActivityInfoMovieDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_movie_dialog, null, false, component);
    }
    public static ActivityInfoMovieDialogBinding bind(@NonNull View view) {
        // Does the same binding lookup as the deprecated overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfoMovieDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_info_movie_dialog, and the returned binding wraps
        // that existing view.
        return (ActivityInfoMovieDialogBinding)bind(component, view, R.layout.activity_info_movie_dialog);
    }
}
