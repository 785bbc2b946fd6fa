/*
 * Gives typed access to the dialog's RecyclerView. The binding is created by inflating
 * R.layout.wifi_list_dialog or by wrapping a view that already shows it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins do
 * the work through ViewDataBinding and cast the result to this type.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.wifi_list_dialog: its RecyclerView (id recycler_view).
 */
public abstract class WifiListDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Only stores the RecyclerView handed in by the concrete binding and forwards the rest to
     * ViewDataBinding.
     */
    protected WifiListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static WifiListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WifiListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the dialog content is added to root. With false, a non-null root
        // only lends its layout parameters.
        return (WifiListDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wifi_list_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static WifiListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WifiListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root gets no container layout
        // parameters.
        return (WifiListDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wifi_list_dialog, null, false, component);
    }
    public static WifiListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the result is
        // cast to this type.
        return (WifiListDialogBinding)bind(component, view, R.layout.wifi_list_dialog);
    }
}
