/*
 * Declares the binding type for the activity_foot_item layout, holding its one ImageView and the
 * static ways to obtain it. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin asks ViewDataBinding to inflate or bind
 * R.layout.activity_foot_item and casts the result to this type.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.activity_foot_item: the rotating loading icon shown as the
 * last row of a list.
 */
public abstract class ActivityFootItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView addLayout;
    protected ActivityFootItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addLayout) {
        // The subclass passes 0 here because the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addLayout = addLayout;
    }

    @NonNull
    public static ActivityFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the row takes its layout params from it; if attachToRoot is true,
        // it is also added to it.
        return (ActivityFootItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_foot_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFootItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is neither attached nor given parent layout params.
        return (ActivityFootItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_foot_item, null, false, component);
    }
    public static ActivityFootItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFootItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityFootItemBinding)bind(component, view, R.layout.activity_foot_item);
    }
}
