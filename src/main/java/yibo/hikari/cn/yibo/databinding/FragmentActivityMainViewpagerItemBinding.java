/*
 * Gives typed access to one pager page's ImageView and TextView. The binding is created either by
 * inflating R.layout.fragment_activity_main_viewpager_item or by wrapping a view that already
 * shows it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin does the work through
 * ViewDataBinding and casts the result to this type. The concrete binding supplies both views to
 * the constructor.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.fragment_activity_main_viewpager_item: one pager page, an
 * image with its title.
 */
public abstract class FragmentActivityMainViewpagerItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /**
     * The views come from the subclass. This constructor only stores them and forwards the
     * component, root and field count to ViewDataBinding.
     */
    protected FragmentActivityMainViewpagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static FragmentActivityMainViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated page is added to root. With false, a non-null root
        // only supplies layout parameters, as LayoutInflater does.
        return (FragmentActivityMainViewpagerItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_viewpager_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityMainViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToRoot false, so the root view gets no layout
        // parameters from a container.
        return (FragmentActivityMainViewpagerItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_viewpager_item, null, false, component);
    }
    public static FragmentActivityMainViewpagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityMainViewpagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the given view; the
        // result is cast to this type.
        return (FragmentActivityMainViewpagerItemBinding)bind(component, view, R.layout.fragment_activity_main_viewpager_item);
    }
}
