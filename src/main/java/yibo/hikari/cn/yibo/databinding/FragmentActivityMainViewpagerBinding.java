/*
 * Declares the one Banner reference of the main viewpager layout and the static factories that
 * produce a binding for it. Overloads without a component get DataBindingUtil's default component
 * and forward to deprecated overloads. Those pass R.layout.fragment_activity_main_viewpager to the
 * binding machinery and cast the result, and a concrete subclass provides the Banner through the
 * protected constructor.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.fragment_activity_main_viewpager: the banner row.
 */
public abstract class FragmentActivityMainViewpagerBinding extends android.databinding.ViewDataBinding {
    /**
     * Final, so the same Banner is referenced for the binding's lifetime.
     */
    @NonNull
    public final Banner banner;
    protected FragmentActivityMainViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static FragmentActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the banner row to root; false uses root only for layout
        // parameters.
        return (FragmentActivityMainViewpagerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_viewpager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root-level layout parameters from the XML are not applied.
        return (FragmentActivityMainViewpagerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_viewpager, null, false, component);
    }
    public static FragmentActivityMainViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityMainViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_activity_main_viewpager; the cast assumes
        // a binding of this type comes back.
        return (FragmentActivityMainViewpagerBinding)bind(component, view, R.layout.fragment_activity_main_viewpager);
    }
}
