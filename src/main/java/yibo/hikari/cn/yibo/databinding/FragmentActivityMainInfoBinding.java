/*
 * Binds the fragment_activity_main_info layout: a title text, a "more" text and image, a
 * LinearLayout and seven nested bindings of type FragmentActivityMainInfoItemBinding. The
 * constructor stores each nested binding and registers it with setContainedBinding, which makes
 * this binding the child's container. The static inflate and bind overloads follow the same
 * pattern as the other layouts: versions without a component pass DataBindingUtil's default one to
 * deprecated versions. Those versions inflate or bind R.layout.fragment_activity_main_info and
 * cast the result.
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

public abstract class FragmentActivityMainInfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout frameLayout;
    @NonNull
    public final ImageView imageViewMore;
    @NonNull
    public final FragmentActivityMainInfoItemBinding info1;
    @NonNull
    public final FragmentActivityMainInfoItemBinding info2;
    @NonNull
    public final FragmentActivityMainInfoItemBinding info3;
    @NonNull
    public final FragmentActivityMainInfoItemBinding info4;
    @NonNull
    public final FragmentActivityMainInfoItemBinding info5;
    @NonNull
    public final FragmentActivityMainInfoItemBinding info6;
    @NonNull
    public final FragmentActivityMainInfoItemBinding info7;
    @NonNull
    public final TextView textViewMore;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Only the subclass calls this, and it passes 7 as _localFieldCount, one observed local field
     * per nested item binding. The arguments come in parameter order, not layout order.
     */
    protected FragmentActivityMainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout frameLayout, ImageView imageViewMore, FragmentActivityMainInfoItemBinding info1, FragmentActivityMainInfoItemBinding info2, FragmentActivityMainInfoItemBinding info3, FragmentActivityMainInfoItemBinding info4, FragmentActivityMainInfoItemBinding info5, FragmentActivityMainInfoItemBinding info6, FragmentActivityMainInfoItemBinding info7, TextView textViewMore, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageViewMore = imageViewMore;
        this.info1 = info1;
        // Each child is assigned before it is registered, because setContainedBinding is called on
        // the field. Registering ties the child to this binding, so the child's rebind requests go
        // through its container.
        setContainedBinding(this.info1);
        this.info2 = info2;
        setContainedBinding(this.info2);
        this.info3 = info3;
        setContainedBinding(this.info3);
        this.info4 = info4;
        setContainedBinding(this.info4);
        this.info5 = info5;
        setContainedBinding(this.info5);
        this.info6 = info6;
        setContainedBinding(this.info6);
        this.info7 = info7;
        setContainedBinding(this.info7);
        this.textViewMore = textViewMore;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static FragmentActivityMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating this layout also brings in its seven included item layouts, so info1 to info7
        // are already filled when the binding is returned.
        return (FragmentActivityMainInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentActivityMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root comes back detached.
        return (FragmentActivityMainInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity_main_info, null, false, component);
    }
    public static FragmentActivityMainInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentActivityMainInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_activity_main_info. The layout id decides
        // which binding class is built.
        return (FragmentActivityMainInfoBinding)bind(component, view, R.layout.fragment_activity_main_info);
    }
}
