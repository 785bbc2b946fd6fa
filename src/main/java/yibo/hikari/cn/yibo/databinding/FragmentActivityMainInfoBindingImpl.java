/*
 * Concrete binding for fragment_activity_main_info that connects the parent layout to its seven
 * included item layouts and passes binding work on to them. Static tables give each piece a slot
 * in a 13-entry array. Slots 0 to 2 are LinearLayouts, 3 to 9 are the included item bindings, and
 * 10 to 12 are the title, the "more" text and the "more" image. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all seven children, and onFieldChange
 * turns a change reported by a child into one bit of mDirtyFlags.
 */
package yibo.hikari.cn.yibo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import yibo.hikari.cn.yibo.R;

public class FragmentActivityMainInfoBindingImpl extends FragmentActivityMainInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count. Each setIncludes call gives the parent slot that holds includes,
        // then the include layout names, their target slots and their layout ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 holds one include, which lands in slot 3 and becomes info1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_activity_main_info_item"},
            new int[] {3},
            new int[] { R.layout.fragment_activity_main_info_item});
        // The LinearLayout in slot 1 holds three includes in slots 4, 5 and 6, which become info2,
        // info3 and info4.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_activity_main_info_item", "fragment_activity_main_info_item", "fragment_activity_main_info_item"},
            new int[] {4, 5, 6},
            new int[] { R.layout.fragment_activity_main_info_item,
                R.layout.fragment_activity_main_info_item,
                R.layout.fragment_activity_main_info_item});
        // The LinearLayout in slot 2 holds the last three includes in slots 7, 8 and 9, which
        // become info5, info6 and info7.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_activity_main_info_item", "fragment_activity_main_info_item", "fragment_activity_main_info_item"},
            new int[] {7, 8, 9},
            new int[] { R.layout.fragment_activity_main_info_item,
                R.layout.fragment_activity_main_info_item,
                R.layout.fragment_activity_main_info_item});
        // Plain views with ids come after the includes, in slots 10 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 10);
        sViewsWithIds.put(R.id.textViewMore, 11);
        sViewsWithIds.put(R.id.imageViewMore, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView2 are the LinearLayouts in slots 1 and 2 that contain includes.
     * They have no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentActivityMainInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For included slots, mapBindings stores the child's binding object rather than its view.
        // That is why slots 3 to 9 are cast to FragmentActivityMainInfoItemBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentActivityMainInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // textViewMore comes from slot 11 and textViewTitle from slot 10.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) bindings[3]
            , (yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) bindings[4]
            , (yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) bindings[5]
            , (yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) bindings[6]
            , (yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) bindings[7]
            , (yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) bindings[8]
            , (yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the inflation tags on the root and on both inner LinearLayouts before setRootTag
        // records this binding on the root.
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, because invalidateAll dereferences info1 to info7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above the seven child bits 0x1 to 0x40, so a full invalidation is a
                // bit of its own.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so each one rebinds its own views on the next pass.
        info1.invalidateAll();
        info2.invalidateAll();
        info3.invalidateAll();
        info4.invalidateAll();
        info5.invalidateAll();
        info6.invalidateAll();
        info7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has pending work if its own flags are non-zero or if any child has pending
        // bindings. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (info1.hasPendingBindings()) {
            return true;
        }
        if (info2.hasPendingBindings()) {
            return true;
        }
        if (info3.hasPendingBindings()) {
            return true;
        }
        if (info4.hasPendingBindings()) {
            return true;
        }
        if (info5.hasPendingBindings()) {
            return true;
        }
        if (info6.hasPendingBindings()) {
            return true;
        }
        if (info7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every child, so each nested binding observes with this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        info1.setLifecycleOwner(lifecycleOwner);
        info2.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
        info4.setLifecycleOwner(lifecycleOwner);
        info5.setLifecycleOwner(lifecycleOwner);
        info6.setLifecycleOwner(lifecycleOwner);
        info7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to children out of name order: 0 is info6, 1 is info7, 2 is info4, 3 is
        // info5, 4 is info2, 5 is info3 and 6 is info1. For example, a change in info2 reaches
        // case 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo6((yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeInfo7((yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeInfo4((yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeInfo5((yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) object, fieldId);
            case 4 :
                return onChangeInfo2((yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) object, fieldId);
            case 5 :
                return onChangeInfo3((yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) object, fieldId);
            case 6 :
                return onChangeInfo1((yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding) object, fieldId);
        }
        // Ids outside 0 to 6 report no change.
        return false;
    }
    private boolean onChangeInfo6(yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding Info6, int fieldId) {
        // Only fieldId 0 counts as a change to the whole child and sets its bit, here 0x1 for
        // info6. Any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo7(yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding Info7, int fieldId) {
        // info7 owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo4(yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding Info4, int fieldId) {
        // info4 owns bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo5(yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding Info5, int fieldId) {
        // info5 owns bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo2(yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding Info2, int fieldId) {
        // info2 owns bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo3(yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding Info3, int fieldId) {
        // info3 owns bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo1(yibo.hikari.cn.yibo.databinding.FragmentActivityMainInfoItemBinding Info1, int fieldId) {
        // info1 owns bit 0x40, the highest child bit, just below the 0x80 set by invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets them again and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in order, info1 to info7, as part of this pass.
        android.databinding.ViewDataBinding.executeBindingsOn(info1);
        android.databinding.ViewDataBinding.executeBindingsOn(info2);
        android.databinding.ViewDataBinding.executeBindingsOn(info3);
        android.databinding.ViewDataBinding.executeBindingsOn(info4);
        android.databinding.ViewDataBinding.executeBindingsOn(info5);
        android.databinding.ViewDataBinding.executeBindingsOn(info6);
        android.databinding.ViewDataBinding.executeBindingsOn(info7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
