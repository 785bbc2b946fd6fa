/*
 * Implements the movie-info binding. The constructor maps the inflated tree into 21 slots through
 * sViewsWithIds and hands the parent constructor each view, cast to its field type, in the
 * parent's parameter order. It uses slot 0, the root FrameLayout, as movieInfoLayout. It then
 * clears the root's tag, stores itself on the root and sets one dirty bit. The layout declares no
 * variables, so setVariable stores nothing and executeBindings only resets the bit.
 */
package yibo.hikari.cn.yibo.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import yibo.hikari.cn.yibo.R;

public class ActivityInfoMovieBindingImpl extends ActivityInfoMovieBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 20 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here is the position in bindings[] that the constructor reads, so renumbering
        // a slot means editing its cast.
        sViewsWithIds.put(R.id.videoLayout, 1);
        sViewsWithIds.put(R.id.jzVideo, 2);
        sViewsWithIds.put(R.id.webVideo, 3);
        sViewsWithIds.put(R.id.videoAnimation, 4);
        sViewsWithIds.put(R.id.movieInfo, 5);
        sViewsWithIds.put(R.id.movieTitle, 6);
        sViewsWithIds.put(R.id.movieInfoMoreLayout, 7);
        sViewsWithIds.put(R.id.movieDescription, 8);
        sViewsWithIds.put(R.id.movieSource, 9);
        sViewsWithIds.put(R.id.movieRecodeRecyclerView, 10);
        sViewsWithIds.put(R.id.movieRecommendRecyclerView, 11);
        sViewsWithIds.put(R.id.movieDetailInfo, 12);
        sViewsWithIds.put(R.id.movieDetailTitle, 13);
        sViewsWithIds.put(R.id.movieDetailInfoClose, 14);
        sViewsWithIds.put(R.id.movieDetailRemark, 15);
        sViewsWithIds.put(R.id.movieDetailArea, 16);
        sViewsWithIds.put(R.id.movieDetailTime, 17);
        sViewsWithIds.put(R.id.movieDetailDirector, 18);
        sViewsWithIds.put(R.id.movieDetailActor, 19);
        sViewsWithIds.put(R.id.movieDetailDescription, 20);
    }

    public ActivityInfoMovieBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty mapped ids, so the highest index used, 20, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInfoMovieBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. jzVideo comes
        // first and maps to slot 2, movieDescription comes second at slot 8, and movieInfoLayout
        // takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (yibo.hikari.cn.yibo.widget.MyJzvd) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[3]
            );
        // The root view is reached through the inherited movieInfoLayout field. Its tag is cleared
        // before setRootTag puts this binding there.
        this.movieInfoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so hasPendingBindings and executeBindings see the write.
                // The single bit is enough because there is nothing to bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the scheduled rebind clears the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so every change notification is
        // ignored.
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
