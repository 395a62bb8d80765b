package com.zhy.adapter.recyclerview.base;

/**
 * Stand-in for the multi-type RecyclerView adapter library's item type, under the names its
 * callers use: a() the layout, a(item, position) whether the item is of this type, and
 * a(holder, item, position) binding it.
 */
public interface ItemViewDelegate<T> {
    int a();

    boolean a(T item, int position);

    void a(ViewHolder holder, T item, int position);
}
