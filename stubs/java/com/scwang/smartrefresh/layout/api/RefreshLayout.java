// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.x (not
// served by any registry here).
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to OnRefreshListener.onRefresh.
 */
public interface RefreshLayout {
}
