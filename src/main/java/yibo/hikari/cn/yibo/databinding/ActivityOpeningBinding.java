/*
 * Declares the two TextView references for the opening layout and the static ways to get a binding
 * for it. Each inflate or bind overload without a component fills in DataBindingUtil's default
 * component and hands off to a deprecated overload. That overload names R.layout.activity_opening
 * and casts the result, and the concrete subclass supplies the views through the protected
 * constructor.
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
 * Holds view references for R.layout.activity_opening, the version and progress texts.
 */
public abstract class ActivityOpeningBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView version;
    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ActivityOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView info, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.version = version;
    }

    @NonNull
    public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout resolving to a binding of this type; the inflated tree is
        // added to root only when attachToRoot is true.
        return (ActivityOpeningBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_opening, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the XML root's layout parameters are not applied and the
        // view is left unattached.
        return (ActivityOpeningBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_opening, null, false, component);
    }
    public static ActivityOpeningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpeningBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_opening for the cast to hold.
        return (ActivityOpeningBinding)bind(component, view, R.layout.activity_opening);
    }
}
