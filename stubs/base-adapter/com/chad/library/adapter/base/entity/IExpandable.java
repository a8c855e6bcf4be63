/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): an item that owns
 * sub items, which BaseQuickAdapter.expandAll() lays out right after it.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Depth of the item: 0 for a top-level parent.
     */
    int getLevel();
}
