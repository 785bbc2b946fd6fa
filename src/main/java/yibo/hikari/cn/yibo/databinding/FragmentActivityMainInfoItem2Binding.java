/*
 * Declares the five view references of the second main-info item layout and the static inflate and
 * bind factories for it. The overloads that take no component substitute DataBindingUtil's default
 * component and forward to deprecated ones naming R.layout.fragment_activity_main_info_item_2.
 * Those cast the binding they get back, and the concrete subclass passes the views into the
 * protected constructor.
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
 * Holds view references for R.layout.fragment_activity_main_info_item_2: one grid cell with a
 * poster, remark and score overlays and the title below.
 */
public abstract class FragmentActivityMainInfoItem2Binding extends android.databinding.ViewDataBinding {
    /**
     * Holds a LinearLayout; the subclass fills it with the layout root from slot 0, so it refers
     * to the same view as getRoot().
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
     * Parameter order follows the field names, so textViewTitle comes before textViewTopRight here
     * even though the subclass takes them from slots 4 and 3.
     */
    protected FragmentActivityMainInfoItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout frameLayout, ImageView imageView, TextView textViewBottom, TextView textViewTitle, TextView textViewTopRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textViewBottom = textViewBottom;
        this.textViewTitle = textViewTitle;
        this.textViewTopRight = textViewTopRight;
    }

    @NonNull
    public static FragmentActivityMainInfoItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainInfoItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated cell is added to root or only given layout
        // parameters by it.
        return (FragmentActivityMainInfoItem2Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_info_item_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityMainInfoItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainInfoItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters declared on the root in XML are not applied.
        return (FragmentActivityMainInfoItem2Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_info_item_2, null, false, component);
    }
    public static FragmentActivityMainInfoItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityMainInfoItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_activity_main_info_item_2.
        return (FragmentActivityMainInfoItem2Binding)bind(component, view, R.layout.fragment_activity_main_info_item_2);
    }
}
