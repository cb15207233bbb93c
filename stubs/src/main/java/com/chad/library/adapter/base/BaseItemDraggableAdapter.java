/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseItemDraggableAdapter (the library is not
 * served by any registry): the app only uses it as a plain BaseQuickAdapter, never drags rows.
 */
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
