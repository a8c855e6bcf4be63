/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry: Maven Central has
 * only 3.x/4.x, with other package names): an entity whose row layout is chosen by its type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
