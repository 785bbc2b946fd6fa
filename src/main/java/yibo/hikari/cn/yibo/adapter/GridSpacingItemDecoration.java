/*
 * Computes per-item offsets for a grid RecyclerView so that items get equal gaps of spacing
 * between columns, and optionally an outer border of the same width. The column comes from the
 * adapter position modulo spanCount, and the first row is the positions below spanCount.
 */
package yibo.hikari.cn.yibo.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    // 列数
    private int spanCount;
    // item间隔
    private int spacing;
    // 是否需要边界
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // With edge, each column's left plus the previous column's right equals spacing; e.g.
        // spanCount 3, spacing 30 gives left/right 30/10, 20/20, 10/30.
        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            int left = spacing - column * spacing / spanCount;
            // (column + 1) * ((1f / spanCount) * spacing)
            int right = (column + 1) * spacing / spanCount;
            // 如果position是0~(spanCount-1)，说明在第一行，需要设置top边距
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = spacing; // item bottom
        } else {
            // column * ((1f / spanCount) * spacing)
            int left = column * spacing / spanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            int right = spacing - (column + 1) * spacing / spanCount;
            // 如果position不小于spanCount，说明不在第一行，需要设置top边距
            if (position >= spanCount) {
                // item top
                outRect.top = spacing;
            }
            // Without edge the outer sides are 0; spanCount 3, spacing 30 gives left/right 0/20,
            // 10/10, 20/0, so each inner gap is still 30.
            outRect.left = left;
            outRect.right = right;
        }
    }
}
