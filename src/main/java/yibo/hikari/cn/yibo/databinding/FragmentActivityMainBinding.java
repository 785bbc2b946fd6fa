/*
 * Exposes the two views of the fragment_activity_main layout, a RecyclerView and a
 * SmartRefreshLayout, as final fields set once in the constructor. The inflate overloads build the
 * tree from that layout, and the bind overloads wrap an existing tree. Each shorter overload fills
 * in DataBindingUtil's default component and defers to a deprecated overload that calls into
 * ViewDataBinding and casts the result.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import yibo.hikari.cn.yibo.R;

public abstract class FragmentActivityMainBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swiperefreshlayout;
    /**
     * The subclass passes 0 here, so no observable fields are tracked.
     */
    protected FragmentActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout swiperefreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @NonNull
    public static FragmentActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only
        // supplies layout parameters.
        return (FragmentActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller has to attach the returned root.
        return (FragmentActivityMainBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main, null, false, component);
    }
    public static FragmentActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the matching binding for the given view.
        return (FragmentActivityMainBinding)bind(component, view, R.layout.fragment_activity_main);
    }
}
