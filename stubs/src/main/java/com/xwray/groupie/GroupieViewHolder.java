// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): see Group.java.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The view holder of one item's row; it keeps the item last bound to it. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @Nullable
    public Item getItem() {
        return item;
    }
}
