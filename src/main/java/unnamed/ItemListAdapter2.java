/*
 * A RecyclerView adapter over a plain list of items that delegates creating, binding and recycle
 * handling to three callbacks passed in. It has a single view type, and the adapter itself neither
 * edits items nor calls any notify method.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemListAdapter2 extends RecyclerView.Adapter {
    public final ViewHolderFactory viewHolderFactory;
    public final ViewHolderBinder binder;
    public final RecycledCallback recycledCallback;
    /**
     * The adapter reads this list directly in getItemCount and onBindViewHolder. Whoever fills or
     * edits it must also notify the adapter.
     */
    public final ArrayList items;

    public ItemListAdapter2(ViewHolderFactory viewHolderFactory,
                            ViewHolderBinder binder,
                            RecycledCallback recycledCallback) {
        this.viewHolderFactory = viewHolderFactory;
        this.binder = binder;
        this.recycledCallback = recycledCallback;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // The binder gets the holder, the item at that position, and the position boxed as an
        // Integer.
        this.binder.invoke(holder, item, Integer.valueOf(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row comes from the same factory.
        return (RecyclerView.ViewHolder) this.viewHolderFactory.invoke(parent);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The callback runs after the base class has handled the recycle.
        super.onViewRecycled(holder);
        this.recycledCallback.invoke(holder);
    }
}
