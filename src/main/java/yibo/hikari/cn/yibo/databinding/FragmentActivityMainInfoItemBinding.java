/*
 * Declares the references to the five views of the main-info item layout together with its static
 * inflate and bind factories. Factories without a component argument look up DataBindingUtil's
 * default component and call deprecated overloads. Those pass
 * R.layout.fragment_activity_main_info_item and cast what comes back, and the concrete subclass
 * supplies all five views through the protected constructor.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.fragment_activity_main_info_item: a poster with remark and
 * score overlays and the title below. Included seven times by fragment_activity_main_info.
 */
public abstract class FragmentActivityMainInfoItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Typed LinearLayout and filled by the subclass from slot 0, the layout root, so this field
     * and getRoot() name the same view.
     */
    @NonNull
    public final LinearLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textViewBottom;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewTopRight;
    /**
     * _localFieldCount is how many observable fields the binding tracks, and the subclass passes
     * 0. The views follow field-name order, not slot order.
     */
    protected FragmentActivityMainInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout frameLayout, ImageView imageView, TextView textViewBottom, TextView textViewTitle, TextView textViewTopRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textViewBottom = textViewBottom;
        this.textViewTitle = textViewTitle;
        this.textViewTopRight = textViewTopRight;
    }

    @NonNull
    public static FragmentActivityMainInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the cell is added to root; with false, root only supplies layout
        // parameters.
        return (FragmentActivityMainInfoItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityMainInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent-derived layout parameters and is
        // not attached.
        return (FragmentActivityMainInfoItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_info_item, null, false, component);
    }
    public static FragmentActivityMainInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityMainInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fragment_activity_main_info_item bound
        // to this type.
        return (FragmentActivityMainInfoItemBinding)bind(component, view, R.layout.fragment_activity_main_info_item);
    }
}
