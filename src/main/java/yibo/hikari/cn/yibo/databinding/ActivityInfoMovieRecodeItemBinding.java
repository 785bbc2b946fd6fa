/*
 * Gives typed access to the single TextView of one list row layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory hands off
 * to the data binding runtime, which returns the concrete subclass for this layout with textView
 * filled in. The forms without a component argument pass DataBindingUtil's default component.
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
 * Holds view references for R.layout.activity_info_movie_recode_item: one episode title.
 */
public abstract class ActivityInfoMovieRecodeItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * The subclass passes in the TextView it located in the inflated tree. The base constructor
     * keeps the root view.
     */
    protected ActivityInfoMovieRecodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ActivityInfoMovieRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root. When it is false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoMovieRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInfoMovieRecodeItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_movie_recode_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInfoMovieRecodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInfoMovieRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row gets no layout parameters from a container and is never attached,
        // so the caller must add it somewhere.
        return (ActivityInfoMovieRecodeItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_movie_recode_item, null, false, component);
    }
    public static ActivityInfoMovieRecodeItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. The runtime uses the view's layout tag
        // to pick the matching binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfoMovieRecodeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInfoMovieRecodeItemBinding)bind(component, view, R.layout.activity_info_movie_recode_item);
    }
}
