/*
 * Read-only List over a flat sequence of items, where every item is also filed under a group id,
 * so a group can be appended to, replaced or removed as one block. items holds the flat order, and
 * itemGroups maps each id, in first-insertion order, to that group's items. Each mutator updates
 * both structures, and new items go right after the group's current last item, so a group's items
 * stay adjacent. Positions are found with indexOf, which matches by equality, so the same item in
 * two places resolves to its first occurrence.
 */
package com.kakao.tv.sis.common

import java.util.ArrayList
import java.util.LinkedHashMap

class GroupList<ID : Any, ITEM> : List<ITEM> {
    private val items = ArrayList<ITEM>()
    /**
     * groupCount counts these keys, including groups left empty by removeItem or setItems.
     */
    private val itemGroups = LinkedHashMap<ID, ArrayList<ITEM>>()

    fun clear() {
        items.clear()
        itemGroups.clear()
    }

    /**
     * Removes the first equal item from the flat list and from the group if the group exists; the
     * group entry stays even when it becomes empty.
     */
    fun removeItem(item: ITEM, groupId: ID) {
        items.remove(item)
        itemGroups[groupId]?.remove(item)
    }

    /**
     * Example: items [a1, a2, b1] with group a's last item a2 at index 1 gives [a1, a2, x, b1];
     * for a new or empty group the item goes to the end.
     */
    fun addItem(item: ITEM, groupId: ID) {
        val list = itemGroups[groupId] ?: ArrayList()
        val indexItem = list.lastOrNull()
        val index = items.indexOf(indexItem)
        if (index >= 0) {
            items.add(index + 1, item)
        } else {
            items.add(item)
        }
        list.add(item)
        itemGroups[groupId] = list
    }

    fun addItems(items: List<ITEM>, groupId: ID) {
        val list = itemGroups[groupId] ?: ArrayList()
        val indexItem = list.lastOrNull()
        val index = this.items.indexOf(indexItem)
        if (index >= 0) {
            this.items.addAll(index + 1, items)
        } else {
            this.items.addAll(items)
        }
        list.addAll(items)
        itemGroups[groupId] = list
    }

    /**
     * Example: a group filling indices 2..4 (size 3) has that span cleared and the single item
     * inserted at 2. An unknown group is appended at the end.
     */
    fun setItem(item: ITEM, groupId: ID) {
        val index = findGroupFirstIndex(groupId)
        val list = itemGroups[groupId] ?: ArrayList()
        if (index > -1) {
            items.subList(index, index + list.size).clear()
            items.add(index, item)
        } else {
            items.add(item)
        }
        list.clear()
        list.add(item)
        itemGroups[groupId] = list
    }

    /**
     * Works like setItem with a whole list; an empty list removes the group's span but keeps its
     * id registered with no items.
     */
    fun setItems(items: List<ITEM>, groupId: ID) {
        val index = findGroupFirstIndex(groupId)
        val list = itemGroups[groupId] ?: ArrayList()
        if (index > -1) {
            this.items.subList(index, index + list.size).clear()
            this.items.addAll(index, items)
        } else {
            this.items.addAll(items)
        }
        list.clear()
        list.addAll(items)
        itemGroups[groupId] = list
    }

    /**
     * Looks up the group's first item in the flat list by equality; findGroupLastIndex does the
     * same with the last item.
     */
    fun findGroupFirstIndex(groupId: ID): Int = items.indexOf(itemGroups[groupId]?.firstOrNull())

    fun findGroupLastIndex(groupId: ID): Int = items.indexOf(itemGroups[groupId]?.lastOrNull())

    fun getGroup(groupId: ID) = itemGroups[groupId]

    /**
     * Unknown ids return at once. Otherwise the span that starts at the group's first item and is
     * as long as the group is cleared before the id is dropped.
     */
    fun removeGroup(groupId: ID) {
        val list = itemGroups[groupId] ?: return
        val index = findGroupFirstIndex(groupId)
        if (index > -1) {
            items.subList(index, index + list.size).clear()
        }
        itemGroups.remove(groupId)
    }

    fun groupCount() = itemGroups.size

    /**
     * The List members delegate to the flat list, so sizes, indices and iteration follow the flat
     * order across all groups.
     */
    override val size: Int
        get() = items.size

    override fun contains(element: ITEM): Boolean = items.contains(element)

    override fun containsAll(elements: Collection<ITEM>): Boolean = items.containsAll(elements)

    override fun get(index: Int): ITEM = items[index]

    override fun indexOf(element: ITEM): Int = items.indexOf(element)

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): Iterator<ITEM> {
        return items.iterator()
    }

    override fun lastIndexOf(element: ITEM): Int = items.lastIndexOf(element)

    override fun listIterator(): ListIterator<ITEM> {
        return items.listIterator()
    }

    override fun listIterator(index: Int): ListIterator<ITEM> {
        return items.listIterator(index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<ITEM> {
        return items.subList(fromIndex,toIndex)
    }
}
