// Stand-in for the Groupie RecyclerView library (com.xwray.groupie): see Group.java.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A group of groups whose content can be added to, replaced or cleared; the list redraws after each change. */
public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();

    public Section() {
    }

    public Section(@NonNull Collection<? extends Group> groups) {
        addAll(groups);
    }

    /**
     * Adding a group here invalidates the whole section, whereas Groupie's Section notifies only
     * the range of rows that were inserted.
     */
    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyDataSetInvalidated();
    }

    public void add(int position, @NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(position, group);
        notifyDataSetInvalidated();
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyDataSetInvalidated();
    }

    /** Replaces the section's content with the given groups. */
    public void update(@NonNull Collection<? extends Group> groups) {
        // Groupie's Section diffs the old and new content with DiffUtil, while this stub drops
        // every child and then invalidates the whole section.
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        addAll(groups);
    }

    public void clear() {
        update(new ArrayList<Group>());
    }

    /** Tells the list above that the whole section changed. */
    public void notifyDataSetInvalidated() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }

    @Override
    public void onChanged(@NonNull Group group) {
        notifyDataSetInvalidated();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : children) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int offset = position;
        for (Group group : children) {
            int size = group.getItemCount();
            if (offset < size) {
                return group.getItem(offset);
            }
            offset -= size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int offset = 0;
        for (Group group : children) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.remove(observer);
    }
}
