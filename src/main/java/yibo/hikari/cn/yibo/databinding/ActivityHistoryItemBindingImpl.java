/*
 * Implements the history row binding. The constructor maps the inflated row into ten slots using
 * sViewsWithIds, then passes them to the parent in its field order, exposing the root as
 * linearLayout. It clears the root tag, registers itself on the root and sets one dirty bit. No
 * variables exist, so rebinds only clear it.
 */
package yibo.hikari.cn.yibo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import yibo.hikari.cn.yibo.R;

public class ActivityHistoryItemBindingImpl extends ActivityHistoryItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the 9 views with ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are what the constructor's bindings[] indexes refer to, so changing
        // one means changing the matching cast below.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.textViewBottom, 2);
        sViewsWithIds.put(R.id.textViewTopRight, 3);
        sViewsWithIds.put(R.id.itemTitle, 4);
        sViewsWithIds.put(R.id.itemActor, 5);
        sViewsWithIds.put(R.id.itemMovieType, 6);
        sViewsWithIds.put(R.id.itemUpdateTime, 7);
        sViewsWithIds.put(R.id.itemLastWatch, 8);
        sViewsWithIds.put(R.id.itemLastWatchTime, 9);
    }

    public ActivityHistoryItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of that parent parameter's id. For example, itemActor is
        // second in the parent's list and R.id.itemActor maps to 5, so bindings[5] comes second.
        // The root, bindings[0], is passed as linearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the inherited linearLayout field, because this class keeps
        // no private root field.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this binding's lock, paired with the locked read-and-clear in
                // executeBindings and the check in hasPendingBindings.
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions in this layout: only the flag is cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
