/*
 * A RecyclerView adapter whose view types are indexes into its delegate list. getItemViewType
 * returns the index of the first delegate whose two-argument a is true for the item.
 * onCreateViewHolder inflates the layout id that delegate's a() returns, and onBindViewHolder
 * calls that delegate's three-argument a and hangs a tap handler on the card. Every delegate has
 * to be added before any binding happens, because the order in which delegates are added fixes
 * each type number.
 */
package com.tuya.smart.scene.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/** The scenes tab's cards: each item is drawn by the first delegate that takes it. */
public class HomeSceneAdapter extends RecyclerView.Adapter<HomeSceneAdapter.ViewHolder> {
    /**
     * The order of this list is the meaning of each view type number, so delegates must only ever
     * be appended.
     */
    private final List<ItemViewDelegate> delegates = new ArrayList<>();
    private List<?> items = new ArrayList<>();
    private OnItemClickListener listener;

    /** A tap on a card, with the card's holder (which the run animates) and item. */
    public interface OnItemClickListener {
        void a(ViewHolder holder, Object item);
    }

    public static class ViewHolder extends com.zhy.adapter.recyclerview.base.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void addDelegate(ItemViewDelegate delegate) {
        delegates.add(delegate);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<?> items) {
        // The caller's list is kept as it is rather than copied, so any later change to it needs
        // another setData call before the adapter shows it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        // For example, if the first delegate's a is false for an item and the second's is true,
        // the item gets type 1.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).a(items.get(position), position)) {
                return i;
            }
        }
        // Throws if no delegate's a is true for the item, so every kind of item needs a matching
        // delegate.
        throw new IllegalStateException("No delegate for item " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the index chosen in getItemViewType; for example, type 1 inflates the layout
        // id returned by the second delegate's a().
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(delegates.get(viewType).a(), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).a(holder, items.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than at bind time, since items can move
            // after binding; NO_POSITION means the holder has no current item, and then the tap is
            // ignored.
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.a(holder, items.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
