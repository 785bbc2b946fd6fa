/*
 * Supplies only the static factories and the base constructor for the list item layout. With no
 * named views, callers use the returned binding to inflate an item and reach its tree through
 * getRoot. Each factory resolves, through the data binding runtime, to a concrete subclass of this
 * abstract type.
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
 * Binding for R.layout.activity_more_info_item. The layout has no views with ids and no variables, so there are no
 * fields.
 */
public abstract class ActivityMoreInfoItemBinding extends android.databinding.ViewDataBinding {
    /**
     * There are no views to receive. The subclass passes only the component, the root and its
     * local field count.
     */
    protected ActivityMoreInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the item is added to root. When it is false, root only
        // supplies layout parameters, which is the usual form for list items whose parent adds
        // them itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMoreInfoItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item carries no layout parameters from a container until
        // the caller adds it.
        return (ActivityMoreInfoItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_info_item, null, false, component);
    }
    public static ActivityMoreInfoItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_more_info_item. The runtime uses the view's
        // layout tag to return this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMoreInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreInfoItemBinding)bind(component, view, R.layout.activity_more_info_item);
    }
}
