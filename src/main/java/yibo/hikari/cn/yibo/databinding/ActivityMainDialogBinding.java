/*
 * Gives typed access to the dialogVersion, dialogToast and urlDownLoad texts and the dialogCancel
 * and dialogDownload buttons of the dialog layout. It also supplies static inflate and bind
 * factories, each of which returns the concrete subclass through the data binding runtime. The
 * one-argument forms pass DataBindingUtil's default component.
 */
package yibo.hikari.cn.yibo.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import yibo.hikari.cn.yibo.R;

/**
 * Holds view references for R.layout.activity_main_dialog, the update dialog.
 */
public abstract class ActivityMainDialogBinding extends android.databinding.ViewDataBinding {
    /**
     * Fields are in alphabetical order. Their layout slots run dialogVersion 1, dialogToast 2,
     * urlDownLoad 3, dialogCancel 4, dialogDownload 5.
     */
    @NonNull
    public final Button dialogCancel;
    @NonNull
    public final Button dialogDownload;
    @NonNull
    public final TextView dialogToast;
    @NonNull
    public final TextView dialogVersion;
    @NonNull
    public final TextView urlDownLoad;
    /**
     * The subclass supplies each view already cast to its type, in the same alphabetical order as
     * the fields.
     */
    protected ActivityMainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button dialogCancel, Button dialogDownload, TextView dialogToast, TextView dialogVersion, TextView urlDownLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogDownload = dialogDownload;
        this.dialogToast = dialogToast;
        this.dialogVersion = dialogVersion;
        this.urlDownLoad = urlDownLoad;
    }

    @NonNull
    public static ActivityMainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the dialog tree is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent. A view given to a dialog needs this form, because a view
        // that already has a parent cannot be added to another container.
        return (ActivityMainDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_dialog, null, false, component);
    }
    public static ActivityMainDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_main_dialog. The runtime checks its layout
        // tag to choose the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainDialogBinding)bind(component, view, R.layout.activity_main_dialog);
    }
}
