/*
 * Creates the binding for R.layout.layout_card_search, either by inflating the layout or by
 * wrapping a view that already shows it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins do the work through
 * ViewDataBinding and cast the result. No view is exposed as a field, so the binding is reached
 * only through what ViewDataBinding itself offers.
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
 * Binding for R.layout.layout_card_search. The layout has no views with ids and no variables, so there are no
 * fields.
 */
public abstract class LayoutCardSearchBinding extends android.databinding.ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; there are no view fields to set.
     */
    protected LayoutCardSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutCardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, a non-null root
        // only lends its layout parameters.
        return (LayoutCardSearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_search, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCardSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form with a null parent and attachToRoot false.
        return (LayoutCardSearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_search, null, false, component);
    }
    public static LayoutCardSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCardSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the result is
        // cast to this type.
        return (LayoutCardSearchBinding)bind(component, view, R.layout.layout_card_search);
    }
}
