/*
 * Gives typed access to the moreType and numTotal texts, the RecyclerView and its
 * SwipeRefreshLayout for the list screen layout. Static factories inflate the layout or wrap an
 * inflated view, and the data binding runtime returns the concrete subclass with these four views
 * filled in. Factories without a component use DataBindingUtil's default.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.activity_more_info: a header and a
 * SwipeRefreshLayout around the RecyclerView.
 */
public abstract class ActivityMoreInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * The fields are alphabetical. In layout order the slots are moreType 1, numTotal 2,
     * swiperefreshlayout 3, recyclerView 4.
     */
    @NonNull
    public final TextView moreType;
    @NonNull
    public final TextView numTotal;
    /**
     * This is the v7 support RecyclerView, so adapters and layout managers set on it must come
     * from the same support library.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the v4 support SwipeRefreshLayout. Its refresh listener and refreshing state are set
     * on this field.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;
    /**
     * Views arrive in the alphabetical field order, already cast to their types by the subclass.
     */
    protected ActivityMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView moreType, TextView numTotal, RecyclerView recyclerView, SwipeRefreshLayout swiperefreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreType = moreType;
        this.numTotal = numTotal;
        this.recyclerView = recyclerView;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root. When it is false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMoreInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Gives a detached tree that the caller must attach, for example by setting getRoot() as
        // the content view.
        return (ActivityMoreInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_info, null, false, component);
    }
    public static ActivityMoreInfoBinding bind(@NonNull View view) {
        // Wraps a view inflated from activity_more_info. The runtime matches the view's layout tag
        // to the right binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreInfoBinding)bind(component, view, R.layout.activity_more_info);
    }
}
