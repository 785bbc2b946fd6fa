/*
 * Provides typed ways to inflate or bind the disclaimer layout. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The inflate
 * twins pass R.layout.activity_duty to ViewDataBinding.inflateInternal and cast the result, and
 * bind does the same through the base class's bind.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yibo.hikari.cn.yibo.R;

/**
 * Binding for R.layout.activity_duty. The layout has no views with ids and no variables, so there are no
 * fields.
 */
public abstract class ActivityDutyBinding extends android.databinding.ViewDataBinding {
    protected ActivityDutyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root, in which case root must not be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDutyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_duty, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout params on the XML root are
        // not applied.
        return (ActivityDutyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_duty, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDutyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDutyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDutyBinding)bind(component, view, R.layout.activity_duty);
    }
}
