/*
 * Exposes the single TextView of the search history item layout and the factories that inflate or
 * bind it. The no-component overloads fetch DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass R.layout.activity_search_history_item to the binding machinery
 * and cast the result, and the subclass hands in the view through the protected constructor.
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
 * Holds view references for R.layout.activity_search_history_item: one saved search string as a
 * tag.
 */
public abstract class ActivitySearchHistoryItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it refers to the same view for the binding's
     * lifetime.
     */
    @NonNull
    public final TextView textview;
    protected ActivitySearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textview = textview;
    }

    @NonNull
    public static ActivitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent passed with attachToRoot false still gives the item its layout parameters
        // without adding the item to that parent.
        return (ActivitySearchHistoryItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's XML layout parameters are not applied and nothing is
        // attached.
        return (ActivitySearchHistoryItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_history_item, null, false, component);
    }
    public static ActivitySearchHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_search_history_item; the cast assumes the
        // returned binding is this type.
        return (ActivitySearchHistoryItemBinding)bind(component, view, R.layout.activity_search_history_item);
    }
}
