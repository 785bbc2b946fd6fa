// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.x (not
// served by any registry here); the pull gesture and spinner come from the support library's
// SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * There is no load-more footer, so its height has nothing to change.
     */
    public void setFooterHeight(float height) {
    }

    /**
     * The support layout draws its own spinner in place of the header view.
     */
    public void setRefreshHeader(RefreshHeader header) {
    }

    /**
     * The listener is called with this layout when the user pulls it down. The type is named in
     * full because SwipeRefreshLayout's own OnRefreshListener shadows it here.
     */
    public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    /**
     * Ends the refresh and hides the spinner.
     */
    public void closeHeaderOrFooter() {
        setRefreshing(false);
    }
}
