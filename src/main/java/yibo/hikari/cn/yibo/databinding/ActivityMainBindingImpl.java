/*
 * Builds the main screen binding from an inflated tree. mapBindings collects the root and 26 views
 * with ids into a 27-slot array using the slot numbers registered in sViewsWithIds. The private
 * constructor then casts each slot to its view type and passes it to ActivityMainBinding in that
 * class's parameter order. The layout holds no expressions or variables, so the rebind cycle only
 * toggles mDirtyFlags under the object's lock.
 */
package yibo.hikari.cn.yibo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import yibo.hikari.cn.yibo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 26 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityMainPage1Layout, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.historySettngIcon, 3);
        sViewsWithIds.put(R.id.activityMainPage1RecommendfragementBt, 4);
        sViewsWithIds.put(R.id.activityMainPage1MoviefragementBt, 5);
        sViewsWithIds.put(R.id.activityMainPage1TeleplayfragementBt, 6);
        sViewsWithIds.put(R.id.activityMainPage1VarietyshowfragementBt, 7);
        sViewsWithIds.put(R.id.activityMainPage1AnimationfragementBt, 8);
        sViewsWithIds.put(R.id.activityMainPage1Viewpager, 9);
        sViewsWithIds.put(R.id.activityMainPage2Layout, 10);
        sViewsWithIds.put(R.id.activityMainPage3Layout, 11);
        sViewsWithIds.put(R.id.activityMainPage3LayoutScrollview, 12);
        sViewsWithIds.put(R.id.historySettng, 13);
        sViewsWithIds.put(R.id.clearSettng, 14);
        sViewsWithIds.put(R.id.pictureSettng, 15);
        sViewsWithIds.put(R.id.dutySettng, 16);
        sViewsWithIds.put(R.id.qqInfoSettng, 17);
        sViewsWithIds.put(R.id.explorerSettng, 18);
        sViewsWithIds.put(R.id.updateSettng, 19);
        sViewsWithIds.put(R.id.activityMainBottomBt1, 20);
        sViewsWithIds.put(R.id.movieIcon, 21);
        sViewsWithIds.put(R.id.movieText, 22);
        sViewsWithIds.put(R.id.activityMainBottomBt2, 23);
        sViewsWithIds.put(R.id.activityMainBottomBt3, 24);
        sViewsWithIds.put(R.id.mineIcon, 25);
        sViewsWithIds.put(R.id.mineText, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is one root slot plus 26 id slots. It must exceed the highest registered
        // slot, 26, so every view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order. For example, the first
        // parameter, activityMainBottomBt1, reads slot 20 because R.id.activityMainBottomBt1 was
        // registered as 20 above. A cast to the wrong view type here throws ClassCastException
        // while the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (com.leon.lib.settingview.LSettingItem) bindings[14]
            , (com.leon.lib.settingview.LSettingItem) bindings[16]
            , (com.leon.lib.settingview.LSettingItem) bindings[18]
            , (com.leon.lib.settingview.LSettingItem) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.leon.lib.settingview.LSettingItem) bindings[15]
            , (com.leon.lib.settingview.LSettingItem) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.leon.lib.settingview.LSettingItem) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag the inflater set on the root. setRootTag then attaches this
        // binding to the root so DataBindingUtil.getBinding can recover it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass of executeBindings after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough to make hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables in this layout. Any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so there are no observables whose changes could
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions in this layout: only the flag is cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is taken and zeroed under the lock invalidateAll uses, so an invalidation
            // from another thread is not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
