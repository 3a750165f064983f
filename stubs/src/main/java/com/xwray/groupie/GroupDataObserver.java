// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): see Group.java.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told when a group's items change, so that the adapter above it redraws. */
public interface GroupDataObserver {
    void onChanged(@NonNull Group group);
}
