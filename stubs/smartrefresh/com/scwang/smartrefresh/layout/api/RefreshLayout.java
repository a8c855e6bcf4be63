/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): the type the refresh and
 * load-more listeners receive; SmartRefreshLayout is the one implementation.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's interface declares the finish and enable methods.
 */
public interface RefreshLayout {
}
