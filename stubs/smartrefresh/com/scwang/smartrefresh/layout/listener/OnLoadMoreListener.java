/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): called when the user reaches
 * the end of the list.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
