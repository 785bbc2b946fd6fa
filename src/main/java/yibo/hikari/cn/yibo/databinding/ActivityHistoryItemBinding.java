/*
 * Declares the binding type for activity_history_item, exposing ten views of one list row and the
 * static inflate and bind factories. The factories that lack a component argument use
 * DataBindingUtil's default component and route to the deprecated variants. Those call
 * ViewDataBinding for R.layout.activity_history_item and cast the returned binding.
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
 * Holds view references for R.layout.activity_history_item: the search item row plus the last
 * watched episode and position.
 */
public abstract class ActivityHistoryItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView cardView;
    @NonNull
    public final TextView itemActor;
    @NonNull
    public final TextView itemLastWatch;
    @NonNull
    public final TextView itemLastWatchTime;
    @NonNull
    public final TextView itemMovieType;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemUpdateTime;
    /**
     * This is the row's root view. The subclass fills it from slot 0, not from an id lookup.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textViewBottom;
    @NonNull
    public final TextView textViewTopRight;
    /**
     * The view parameters come in alphabetical order by field name, not layout order. The subclass
     * must therefore pass each mapped slot in this same order.
     */
    protected ActivityHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cardView, TextView itemActor, TextView itemLastWatch, TextView itemLastWatchTime, TextView itemMovieType, TextView itemTitle, TextView itemUpdateTime, LinearLayout linearLayout, TextView textViewBottom, TextView textViewTopRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemActor = itemActor;
        this.itemLastWatch = itemLastWatch;
        this.itemLastWatchTime = itemLastWatchTime;
        this.itemMovieType = itemMovieType;
        this.itemTitle = itemTitle;
        this.itemUpdateTime = itemUpdateTime;
        this.linearLayout = linearLayout;
        this.textViewBottom = textViewBottom;
        this.textViewTopRight = textViewTopRight;
    }

    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When given, the parent supplies layout params for the row, and with attachToRoot true it
        // also receives the row as a child.
        return (ActivityHistoryItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout_width and layout_height set on the row root are
        // not applied against any container.
        return (ActivityHistoryItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_item, null, false, component);
    }
    public static ActivityHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for an existing row view from this layout without inflating.
        return (ActivityHistoryItemBinding)bind(component, view, R.layout.activity_history_item);
    }
}
