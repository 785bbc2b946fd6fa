// Stand-in for com.scwang.smartrefresh.header.BezierCircleHeader of SmartRefreshLayout 1.x (not
// served by any registry here).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A plain header view; SmartRefreshLayout shows the support library's spinner in its place.
 */
public class BezierCircleHeader extends View implements RefreshHeader {
    public BezierCircleHeader(Context context) {
        super(context);
    }
}
