// Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader of SmartRefreshLayout 1.x (not
// served by any registry here).
package com.scwang.smartrefresh.layout.api;

/**
 * A header shown while the layout is pulled.
 */
public interface RefreshHeader {
}
