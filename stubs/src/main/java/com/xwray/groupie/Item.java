// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): see Group.java.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** One row of a list: its layout, and how its data is bound into the row's views. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    @Nullable
    private GroupDataObserver parentDataObserver;

    public abstract void bind(@NonNull VH viewHolder, int position);

    @LayoutRes
    public abstract int getLayout();

    /** Rows of the same view type share view holders; by default the layout tells the type. */
    public int getViewType() {
        return getLayout();
    }

    /** The columns this row spans in a grid of spanCount columns; by default the whole width. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        if (parentDataObserver == observer) {
            parentDataObserver = null;
        }
    }
}
