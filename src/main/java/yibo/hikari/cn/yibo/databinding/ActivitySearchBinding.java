/*
 * Declares the ten view references of the search layout as public final fields, along with the
 * static inflate and bind entry points. Callers reach the views through these fields after one of
 * the factories returns. The concrete subclass fills them once in the protected constructor, in
 * the parameter order declared here rather than layout order. Every overload without a component
 * resolves DataBindingUtil's default component and defers to a deprecated overload that names
 * R.layout.activity_search.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.activity_search: the search bar, the history panel
 * and the result list.
 */
public abstract class ActivitySearchBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout historySearchLayout;
    @NonNull
    public final TextView numTotal;
    @NonNull
    public final LinearLayout recycleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final ImageView searchClear;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchMirror;
    @NonNull
    public final TextView searchOk;
    /**
     * Its type is a library view class rather than a framework one, so the layout must declare
     * exactly this class or a subclass for the binding's cast to succeed.
     */
    @NonNull
    public final TagFlowLayout searchPageFlowlayout;
    /**
     * Parameters follow field names alphabetically. A caller passing views must match this order,
     * because several share the type TextView, ImageView or LinearLayout and a swap would still
     * compile.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout historySearchLayout, TextView numTotal, LinearLayout recycleLayout, RecyclerView recyclerView, TextView searchCancel, ImageView searchClear, EditText searchEdit, ImageView searchMirror, TextView searchOk, TagFlowLayout searchPageFlowlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historySearchLayout = historySearchLayout;
        this.numTotal = numTotal;
        this.recycleLayout = recycleLayout;
        this.recyclerView = recyclerView;
        this.searchCancel = searchCancel;
        this.searchClear = searchClear;
        this.searchEdit = searchEdit;
        this.searchMirror = searchMirror;
        this.searchOk = searchOk;
        this.searchPageFlowlayout = searchPageFlowlayout;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only to supply layout
        // parameters.
        return (ActivitySearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied.
        return (ActivitySearchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root inflated from activity_search; the cast assumes the binding found
        // for it is of this type.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
