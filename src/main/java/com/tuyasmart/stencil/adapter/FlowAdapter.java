package com.tuyasmart.stencil.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out one after another in a container (a row of chips), a holder each, spaced apart;
 * a tap on an item goes to the click listener.
 */
public abstract class FlowAdapter {
    protected int spacing;
    private final List<Object> items = new ArrayList<>();
    private OnSceneItemClickListener listener;

    public abstract ItemHolder b(ViewGroup parent);

    public void setData(List<?> data) {
        items.clear();
        items.addAll(data);
    }

    public void setOnItemClickListener(OnSceneItemClickListener listener) {
        this.listener = listener;
    }

    /** Fills the container with a view for each item. */
    public void bind(ViewGroup container) {
        container.removeAllViews();
        for (Object item : items) {
            ItemHolder holder = b(container);
            holder.a(item);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.a(v, item);
                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = spacing;
            container.addView(holder.itemView, params);
        }
    }

    public abstract static class ItemHolder {
        public final View itemView;

        public ItemHolder(View itemView) {
            this.itemView = itemView;
        }

        protected abstract void a(Object item);
    }

    public interface OnSceneItemClickListener {
        void a(View v, Object item);
    }
}
