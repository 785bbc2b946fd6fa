/*
 * Gives typed access to a recommended item's root LinearLayout, its poster ImageView and its title
 * TextView. The binding is created by inflating R.layout.movie_info_activity_recommend_item or by
 * wrapping a view of it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins. Those twins do the work through ViewDataBinding and cast the result.
 * The concrete binding fills the three fields from its mapped view array.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.movie_info_activity_recommend_item: a poster with its title.
 */
public abstract class MovieInfoActivityRecommendItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the root LinearLayout, which the concrete binding takes from slot 0 of the mapped
     * views.
     */
    @NonNull
    public final LinearLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Only stores the three views it is handed and forwards the rest to ViewDataBinding.
     */
    protected MovieInfoActivityRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout frameLayout, ImageView imageView, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static MovieInfoActivityRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MovieInfoActivityRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated item is added to root. With false, a non-null root
        // only lends its layout parameters.
        return (MovieInfoActivityRecommendItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.movie_info_activity_recommend_item, root, attachToRoot, component);
    }
    @NonNull
    public static MovieInfoActivityRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MovieInfoActivityRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the item root gets no container layout
        // parameters.
        return (MovieInfoActivityRecommendItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.movie_info_activity_recommend_item, null, false, component);
    }
    public static MovieInfoActivityRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieInfoActivityRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the result is
        // cast to this type.
        return (MovieInfoActivityRecommendItemBinding)bind(component, view, R.layout.movie_info_activity_recommend_item);
    }
}
