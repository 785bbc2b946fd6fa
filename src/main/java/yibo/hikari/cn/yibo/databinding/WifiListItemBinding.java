/*
 * Gives typed access to the list row's TextView. The binding is created by inflating
 * R.layout.wifi_list_item or by wrapping a view that already shows it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins do
 * the work through ViewDataBinding and cast the result to this type.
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
 * Holds view references for R.layout.wifi_list_item: its root TextView, which shows one SSID.
 */
public abstract class WifiListItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView wifiName;
    /**
     * Only stores the TextView handed in by the concrete binding and forwards the rest to
     * ViewDataBinding.
     */
    protected WifiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView wifiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wifiName = wifiName;
    }

    @NonNull
    public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root. With false, a non-null root only lends
        // its layout parameters.
        return (WifiListItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wifi_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the row gets no container layout
        // parameters.
        return (WifiListItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wifi_list_item, null, false, component);
    }
    public static WifiListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the result is
        // cast to this type.
        return (WifiListItemBinding)bind(component, view, R.layout.wifi_list_item);
    }
}
