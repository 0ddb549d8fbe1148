// Stand-in for BaseRecyclerViewAdapterHelper 3.x MultiItemEntity: a row that names its view type;
// written from the app's calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
