// Stand-in for the Groupie RecyclerView library (com.xwray.groupie), which no registry reachable here serves:
// only the members the project calls, written from its callers.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A run of items in a list: a single item or a section of them. */
public interface Group {
    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** The item's position within this group, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver observer);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}
