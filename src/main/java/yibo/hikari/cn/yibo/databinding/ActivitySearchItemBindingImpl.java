/*
 * Concrete binding for activity_search_item that finds its eight views in one pass and has no
 * expressions to evaluate. A static table gives seven view ids slots 1 to 7, and slot 0 holds the
 * root LinearLayout. The public constructor fills an eight-entry array with mapBindings, and the
 * private one hands each slot to the parent constructor. The dirty-flag methods keep the rebind
 * protocol of ViewDataBinding working, even though executeBindings writes nothing to the views.
 */
package yibo.hikari.cn.yibo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import yibo.hikari.cn.yibo.R;

public class ActivitySearchItemBindingImpl extends ActivitySearchItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.itemTitle goes to slot 4, and bindings[4] becomes itemTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.textViewBottom, 2);
        sViewsWithIds.put(R.id.textViewTopRight, 3);
        sViewsWithIds.put(R.id.itemTitle, 4);
        sViewsWithIds.put(R.id.itemActor, 5);
        sViewsWithIds.put(R.id.itemMovieType, 6);
        sViewsWithIds.put(R.id.itemUpdateTime, 7);
    }

    public ActivitySearchItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one slot per bound view: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the root carried from inflation. setRootTag then records this binding on
        // the root so bind can find it later.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any non-zero value makes hasPendingBindings return true.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a flag set after this point starts a
            // new rebind instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
