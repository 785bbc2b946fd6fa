/*
 * Gives typed access to the views of the activity_search_item layout: one image, six text views
 * and the root LinearLayout, each held in a final field. The inflate overloads build the view tree
 * from that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload, which does the work and casts
 * the result. The constructor is protected, so instances come from these factories through the
 * subclass.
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

public abstract class ActivitySearchItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView cardView;
    @NonNull
    public final TextView itemActor;
    @NonNull
    public final TextView itemMovieType;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemUpdateTime;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textViewBottom;
    @NonNull
    public final TextView textViewTopRight;
    /**
     * Stores each view once. The subclass passes 0 for _localFieldCount, so the base class tracks
     * no observable fields for this layout.
     */
    protected ActivitySearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cardView, TextView itemActor, TextView itemMovieType, TextView itemTitle, TextView itemUpdateTime, LinearLayout linearLayout, TextView textViewBottom, TextView textViewTopRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemActor = itemActor;
        this.itemMovieType = itemMovieType;
        this.itemTitle = itemTitle;
        this.itemUpdateTime = itemUpdateTime;
        this.linearLayout = linearLayout;
        this.textViewBottom = textViewBottom;
        this.textViewTopRight = textViewTopRight;
    }

    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root. The cast holds because the
        // layout id names this binding's own layout.
        return (ActivitySearchItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the returned root view is detached and the
        // caller must add it to a hierarchy.
        return (ActivitySearchItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_item, null, false, component);
    }
    public static ActivitySearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_search_item. The layout id tells the base
        // class which binding class to build for it.
        return (ActivitySearchItemBinding)bind(component, view, R.layout.activity_search_item);
    }
}
