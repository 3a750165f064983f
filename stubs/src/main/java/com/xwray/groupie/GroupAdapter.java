// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): see Group.java.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A RecyclerView adapter over a list of groups: each item inflates its own layout and binds itself. */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private int spanCount = 1;
    /** The item whose view type is being created (getItemViewType is asked just before onCreateViewHolder). */
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                return spanCount;
            }
        }
    };

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    /**
     * Adding a group here redraws the whole list with notifyDataSetChanged, whereas Groupie's
     * adapter notifies only the range of rows that were inserted.
     */
    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    /** Replaces the adapter's groups with the given ones. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        // Groupie's adapter diffs the old and new items with DiffUtil and reports only the
        // changes, while this stub unregisters and drops every group and then redraws the whole
        // list.
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        addAll(newGroups);
    }

    public void clear() {
        update(new ArrayList<Group>());
    }

    @NonNull
    public Item getItem(int position) {
        int offset = position;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (offset < size) {
                return group.getItem(offset);
            }
            offset -= size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + getItemCount() + " items");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = lastItemForViewTypeLookup;
        if (item == null || item.getViewType() != viewType) {
            item = null;
            for (int i = 0; i < getItemCount(); i++) {
                Item candidate = getItem(i);
                if (candidate.getViewType() == viewType) {
                    item = candidate;
                    break;
                }
            }
            if (item == null) {
                throw new IllegalStateException("Could not find model for view type: " + viewType);
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        holder.item = item;
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.item != null) {
            holder.item.onViewAttachedToWindow(holder);
        }
    }

    /**
     * Any change in any group redraws every row here, whereas Groupie's adapter notifies only the
     * range of rows that the changed group occupies.
     */
    @Override
    public void onChanged(@NonNull Group group) {
        notifyDataSetChanged();
    }
}
