/*
 * Presents the collection stored under one key of a MapRoot, KeyedListRoot or GroupedListRoot as a
 * List, with kind recording which root type the constructor received (0, 1 or 2). Each operation
 * first calls refreshDelegate (kind 0) or syncWithRoot (kinds 1 and 2), which walk up to the view
 * with no parent and, if its delegate is empty, adopt whatever collection the root map now holds
 * under the key. Mutations then go to the delegate, and the root's running size field is moved by
 * the change in element count. The key is written back into the root map when the delegate goes
 * from empty to non-empty, and removed from it when the outermost delegate ends up empty. Views
 * made by subList keep a parent plus a snapshot of that parent's delegate, so a swapped parent
 * delegate is reported through Logger3.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ObservableSubList extends AbstractCollection implements List
{
    /**
     * Selects the branch in every switch: 0 for MapRoot, 1 for KeyedListRoot, 2 for
     * GroupedListRoot; several switches use default for kind 2.
     */
    public final int kind;
    /**
     * owner and root are always set to the same object by the constructors, so methods cast
     * whichever of the two they read.
     */
    public final Serializable owner;
    public final Serializable root;
    public final Object key;
    /**
     * Not final because the outermost view swaps in the collection found in the root map when its
     * own one is empty.
     */
    public Collection delegate;
    public final AbstractCollection parent;
    /**
     * Captured once at construction and compared by identity in refreshDelegate and syncWithRoot;
     * it is null when there is no parent.
     */
    public final Collection parentDelegate;

    /**
     * The three constructors differ only in the root type they accept and the kind they record;
     * parent is null for a view made directly over the keyed collection.
     */
    public ObservableSubList(MapRoot rootMap, Object key, List sublist, ObservableSubList parent)
    {
        this.kind = 0;
        this.owner = rootMap;
        this.root = rootMap;
        this.key = key;
        this.delegate = sublist;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    public ObservableSubList(KeyedListRoot rootList, Object key, List sublist, ObservableSubList parent)
    {
        this.kind = 1;
        this.owner = rootList;
        this.root = rootList;
        this.key = key;
        this.delegate = sublist;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    public ObservableSubList(GroupedListRoot rootList, Object key, List sublist, ObservableSubList parent)
    {
        this.kind = 2;
        this.owner = rootList;
        this.root = rootList;
        this.key = key;
        this.delegate = sublist;
        this.parent = parent;
        this.parentDelegate = parent == null ? null : parent.delegate;
    }

    // --- MapRoot -----------------------------------------------------------

    private boolean add0(Object value)
    {
        // Runs first so the add lands in the collection currently stored under the key, not in an
        // empty one left over from earlier.
        refreshDelegate();
        MapRoot rootMap = (MapRoot) root;
        // Sampled before the add because afterwards an empty-to-one transition can no longer be
        // told apart; for example, adding "x" to an empty view moves rootMap.size from 5 to 6 and
        // then stores the delegate under the key.
        boolean wasEmpty = delegate.isEmpty();

        if (delegate.add(value))
        {
            rootMap.size++;

            if (wasEmpty)
            {
                putIntoRootMap();
            }

            return true;
        }

        return false;
    }

    private boolean addAll0(Collection elements)
    {
        MapRoot rootMap = (MapRoot) root;

        // An empty argument returns false without touching the delegate, so the root map is not
        // republished for a no-op.
        if (elements.isEmpty())
        {
            return false;
        }
        else
        {
            int growth = 0;
            // size() already runs refreshDelegate for kind 0, so this read also brings the
            // delegate up to date before addAll.
            final int oldSize = size();

            if (delegate.addAll(elements))
            {
                // Uses the measured growth rather than elements.size(); with 3 elements before and
                // 5 after, the root total rises by 2.
                growth = delegate.size() - oldSize;
                rootMap.size = rootMap.size + growth;

                if (oldSize == 0)
                {
                    putIntoRootMap();
                }

                return true;
            }
            else
            {
                return false;
            }
        }
    }

    private void clear0()
    {
        MapRoot rootMap = (MapRoot) root;
        final int oldSize = size();

        // Clearing an empty view does nothing at all, so the root map and size are left untouched.
        if (oldSize != 0)
        {
            delegate.clear();
            rootMap.size = rootMap.size - oldSize;
            // The delegate is now empty, so if this is the outermost view its key is dropped from
            // the root map.
            removeFromRoot();
        }
    }

    private boolean remove0(Object element)
    {
        MapRoot rootMap = (MapRoot) root;
        refreshDelegate();

        if (delegate.remove(element))
        {
            rootMap.size--;
            // Only drops the key when the outermost delegate is empty; removing one element from a
            // slice whose parent still holds others leaves the key in place.
            removeFromRoot();
            return true;
        }
        else
        {
            return false;
        }
    }

    private boolean removeAll0(Collection elements)
    {
        MapRoot rootMap = (MapRoot) root;
        int changed = 0;

        if (elements.isEmpty())
        {
            return false;
        }
        else
        {
            int oldSize = size();

            if (delegate.removeAll(elements))
            {
                // The difference is zero or negative here; going from 4 elements to 1 gives -3,
                // which is added to rootMap.size.
                changed = delegate.size() - oldSize;
                rootMap.size = rootMap.size + changed;
                removeFromRoot();
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    private boolean retainAll0(Collection elements)
    {
        MapRoot rootMap = (MapRoot) root;
        // getClass throws NullPointerException for a null argument before anything is changed; an
        // empty argument is not short-circuited because retaining nothing clears the view.
        elements.getClass();
        int changed = 0;
        final int oldSize = size();

        if (delegate.retainAll(elements))
        {
            changed = delegate.size() - oldSize;
            rootMap.size = rootMap.size + changed;
            removeFromRoot();
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Nested views never replace their own delegate, which is a slice of the parent's; only the
     * parent-less view adopts a new collection from the root map.
     */
    public void refreshDelegate()
    {
        ObservableSubList parent = (ObservableSubList) this.parent;

        if (parent != null)
        {
            parent.refreshDelegate();

            // Identity check: if the outermost view adopted a new collection after this slice was
            // taken, the slice no longer refers to it, and this is reported through Logger3.
            if (parent.delegate != this.parentDelegate)
            {
                Logger3.reportInvalidModification();
            }
        }
        else
        {
            // A non-empty delegate is kept as is; only an empty one is treated as possibly stale
            // and replaced by the root map's entry when one exists.
            if (delegate.isEmpty())
            {
                MapRoot rootMap = (MapRoot) this.root;
                Collection target = (Collection) rootMap.map.get(key);

                if (target != null)
                {
                    delegate = target;
                }
            }
        }
    }

    /**
     * Delegates to the outermost view and tests that view's delegate, since a slice becoming empty
     * does not mean the keyed collection is empty.
     */
    public void removeFromRoot()
    {
        ObservableSubList parent = (ObservableSubList) this.parent;

        if (parent != null)
        {
            parent.removeFromRoot();
        }
        else
        {
            if (delegate.isEmpty())
            {
                MapRoot rootMap = (MapRoot) this.root;
                rootMap.map.remove(key);
            }
        }
    }

    /**
     * Always stores the outermost delegate, never a slice, so the root map holds the full
     * collection; put replaces any collection already under the key.
     */
    public void putIntoRootMap()
    {
        ObservableSubList parent = (ObservableSubList) this.parent;

        if (parent != null)
        {
            parent.putIntoRootMap();
        }
        else
        {
            MapRoot rootMap = (MapRoot) this.root;
            rootMap.map.put(key, delegate);
        }
    }

    /**
     * Kinds 1 and 2 repeat add0's steps with syncWithRoot and publishToRoot in place of the
     * MapRoot helpers.
     */
    public final boolean add(Object element)
    {
        switch (kind)
        {
            case 0:
                return add0(element);

            case 1:
                // KeyedListRoot
                syncWithRoot();
                KeyedListRoot root = (KeyedListRoot) this.root;
                boolean wasEmpty = delegate.isEmpty();

                if (delegate.add(element))
                {
                    root.size = root.size + 1;

                    if (wasEmpty)
                    {
                        // if the delegate was already empty, the sub list is not published yet,
                        // but is now non-empty, so must be published
                        publishToRoot();
                    }

                    return true;
                }

                return false;

            default:
                // GroupedListRoot
                syncWithRoot();
                GroupedListRoot root2 = (GroupedListRoot) this.root;
                boolean wasEmpty2 = delegate.isEmpty();

                if (delegate.add(element))
                {
                    root2.size = root2.size + 1;

                    if (wasEmpty2)
                    {
                        publishToRoot();
                    }

                    return true;
                }

                return false;
        }
    }

    /**
     * List.add(int, Object) returns nothing, so the size is raised by one unconditionally; an
     * out-of-range index throws from the delegate before the size is touched.
     */
    public final void add(int index, Object element)
    {
        switch (this.kind)
        {
            case 0:
                // MapRoot
                refreshDelegate();
                boolean wasEmpty = delegate.isEmpty();
                ((List) delegate).add(index, element);
                MapRoot root = (MapRoot) this.owner;
                root.size = root.size + 1;

                if (wasEmpty)
                {
                    putIntoRootMap();
                }

                break;

            case 1:
                // KeyedListRoot
                syncWithRoot();
                boolean wasEmpty2 = delegate.isEmpty();
                ((List) delegate).add(index, element);
                KeyedListRoot root2 = (KeyedListRoot) this.owner;
                root2.size = root2.size + 1;

                if (wasEmpty2)
                {
                    publishToRoot();
                }

                break;

            default:
                // GroupedListRoot
                syncWithRoot();
                boolean wasEmpty3 = delegate.isEmpty();
                ((List) delegate).add(index, element);
                GroupedListRoot root3 = (GroupedListRoot) this.owner;
                root3.size = root3.size + 1;

                if (wasEmpty3)
                {
                    publishToRoot();
                }

                break;
        }
    }

    /**
     * The refresh happens inside this.size(), which must run before addAll so oldSize and the
     * delegate both reflect the current root map entry.
     */
    public final boolean addAll(int index, Collection elements)
    {
        switch (this.kind)
        {
            case 0:
                // MapRoot

                if (elements.isEmpty())
                {
                    return false;
                }
                else
                {
                    MapRoot root = (MapRoot) this.owner;
                    int oldSize = this.size();

                    if (((List) delegate).addAll(index, elements))
                    {
                        int growth = delegate.size() - oldSize;
                        root.size = root.size + growth;

                        // oldSize of zero marks the empty-to-non-empty transition that requires
                        // writing the key back into the root map.
                        if (oldSize == 0)
                        {
                            putIntoRootMap();
                        }

                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }

            case 1:
                // KeyedListRoot

                if (elements.isEmpty())
                {
                    return false;
                }
                else
                {
                    KeyedListRoot root2 = (KeyedListRoot) this.owner;
                    int oldSize2 = this.size();

                    if (((List) delegate).addAll(index, elements))
                    {
                        int growth2 = delegate.size() - oldSize2;
                        root2.size = root2.size + growth2;

                        if (oldSize2 == 0)
                        {
                            publishToRoot();
                        }

                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }

            default:
                // GroupedListRoot

                if (elements.isEmpty())
                {
                    return false;
                }
                else
                {
                    GroupedListRoot root3 = (GroupedListRoot) this.owner;
                    int oldSize3 = this.size();

                    if (((List) delegate).addAll(index, elements))
                    {
                        int growth3 = this.delegate.size() - oldSize3;
                        root3.size = root3.size + growth3;

                        if (oldSize3 == 0)
                        {
                            publishToRoot();
                        }

                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
        }
    }

    /**
     * Kind 0 goes to addAll0; the other kinds follow the same measured-growth steps but publish
     * through publishToRoot.
     */
    public final boolean addAll(Collection elements)
    {
        switch (this.kind)
        {
            case 0:
                return addAll0(elements);

            case 1:
                // KeyedListRoot

                if (elements.isEmpty())
                {
                    return false;
                }
                else
                {
                    KeyedListRoot owner = (KeyedListRoot) this.root;
                    int oldSize = this.size();

                    if (delegate.addAll(elements))
                    {
                        int growth = this.delegate.size() - oldSize;
                        owner.size = owner.size + growth;

                        if (oldSize == 0)
                        {
                            publishToRoot();
                        }

                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }

            default:
                // GroupedListRoot

                if (elements.isEmpty())
                {
                    return false;
                }
                else
                {
                    GroupedListRoot owner2 = (GroupedListRoot) this.root;
                    int oldSize2 = this.size();

                    if (delegate.addAll(elements))
                    {
                        int growth2 = this.delegate.size() - oldSize2;
                        owner2.size = owner2.size + growth2;

                        if (oldSize2 == 0)
                        {
                            publishToRoot();
                        }

                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
        }
    }

    /**
     * Kinds 1 and 2 subtract the whole previous size and then let removeFromRootIfEmpty drop the
     * key; an empty view is left alone.
     */
    public final void clear()
    {
        switch (this.kind)
        {
            case 0:
                // MapRoot
                clear0();
                break;

            case 1:
                // KeyedListRoot
                KeyedListRoot owner2 = (KeyedListRoot) this.root;
                int oldSize2 = size();

                if (oldSize2 != 0)
                {
                    delegate.clear();
                    owner2.size = owner2.size - oldSize2;
                    removeFromRootIfEmpty();
                }

                break;

            case 2:
                // GroupedListRoot
                GroupedListRoot owner3 = (GroupedListRoot) root;
                int oldSize3 = this.size();

                if (oldSize3 != 0)
                {
                    delegate.clear();
                    owner3.size = owner3.size - oldSize3;
                    removeFromRootIfEmpty();
                }

                break;

        }
    }

    /**
     * The query methods from here to toString share one pattern: bring the delegate up to date for
     * the view's kind, then answer from the delegate.
     */
    public final boolean contains(Object element)
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
        }

        return this.delegate.contains(element);
    }

    public final boolean containsAll(Collection elements)
    {
        // Same pattern as contains(Obj)
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
        }

        return this.delegate.containsAll(elements);
    }

    public final boolean equals(Object other)
    {
        switch (kind)
        {
            case 0:
                // The identity test returns before any refresh; otherwise equality and hashCode
                // both come from the delegate, so they agree with each other.
                if (other == this)
                {
                    return true;
                }
                else
                {
                    refreshDelegate();
                    return delegate.equals(other);
                }

            case 1:
            default:
                if (other == this)
                {
                    return true;
                }
                else
                {
                    syncWithRoot();
                    return delegate.equals(other);
                }
        }
    }

    public final Object get(int index)
    {
        switch (kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
                break;
        }

        return ((List) delegate).get(index);
    }

    public final int hashCode()
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
                break;
        }

        return this.delegate.hashCode();
    }

    public final int indexOf(Object element)
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
                break;
        }

        return ((List) this.delegate).indexOf(element);
    }

    public final Iterator iterator()
    {
        // The extra (byte) 0 and '\0' arguments only select a different DelegateIterator
        // constructor overload for kinds 1 and 2.
        switch (kind)
        {
            case 0:
                refreshDelegate();
                return new DelegateIterator(this);

            case 1:
                syncWithRoot();
                return new DelegateIterator(this, (byte) 0);

            default:
                syncWithRoot();
                return new DelegateIterator(this, '\0');
        }
    }

    public final int lastIndexOf(Object element)
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
                break;
        }

        return ((List) this.delegate).lastIndexOf(element);
    }

    public final ListIterator listIterator()
    {
        // Each kind gets its own list iterator class, built after the delegate is brought up to
        // date.
        switch (kind)
        {
            case 0:
                refreshDelegate();
                return new DelegateListIterator(this);

            case 1:
                syncWithRoot();
                return new RootListIterator(this);

            default:
                syncWithRoot();
                return new TrackedListIterator(this);
        }
    }

    public final ListIterator listIterator(int index)
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                return new DelegateListIterator(this, index);

            case 1:
                syncWithRoot();
                return new RootListIterator(this, index);

            default:
                syncWithRoot();
                return new TrackedListIterator(this, index);
        }
    }

    public final boolean remove(Object element)
    {
        switch (this.kind)
        {
            case 0:
                return remove0(element);

            case 1:
                syncWithRoot();
                KeyedListRoot root2 = (KeyedListRoot) this.root;

                // A failed remove leaves the root size and map untouched; a successful one lowers
                // the size by one before checking emptiness.
                if (delegate.remove(element))
                {
                    root2.size = root2.size - 1;
                    removeFromRootIfEmpty();
                    return true;
                }

                return false;

            default:
                syncWithRoot();
                GroupedListRoot root3 = (GroupedListRoot) this.root;

                if (delegate.remove(element))
                {
                    root3.size = root3.size - 1;
                    this.removeFromRootIfEmpty();
                    return true;
                }

                return false;
        }
    }

    /**
     * The size drops by one without a check because remove(int) either removes exactly one element
     * or throws first.
     */
    public final Object remove(int index)
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                Object removed = ((List) delegate).remove(index);
                MapRoot root = (MapRoot) this.owner;
                root.size = root.size - 1;
                removeFromRoot();
                return removed;

            case 1:
                syncWithRoot();
                Object removed2 = ((List) delegate).remove(index);
                KeyedListRoot root2 = (KeyedListRoot) this.owner;
                root2.size = root2.size - 1;
                removeFromRootIfEmpty();
                return removed2;

            default:
                syncWithRoot();
                Object removed3 = ((List) delegate).remove(index);
                GroupedListRoot root3 = (GroupedListRoot) this.owner;
                root3.size = root3.size - 1;
                removeFromRootIfEmpty();
                return removed3;
        }
    }

    public final boolean removeAll(Collection elements)
    {
        switch (this.kind)
        {
            case 0:
                return removeAll0(elements);

            case 1:
                if (elements.isEmpty())
                {
                    return false;
                }
                else
                {
                    // The refresh for kinds 1 and 2 happens inside size(), read before removeAll
                    // so the difference is measured against the current collection.
                    int size = this.size();
                    KeyedListRoot owner2 = (KeyedListRoot) this.root;

                    if (delegate.removeAll(elements))
                    {
                        int delta2 = delegate.size() - size;
                        owner2.size = owner2.size + delta2;
                        removeFromRootIfEmpty();
                        return true;
                    }

                    return false;
                }

            default:
                if (elements.isEmpty())
                {
                    return false;
                }
                else
                {
                    int size2 = size();
                    GroupedListRoot owner3 = (GroupedListRoot) root;

                    if (delegate.removeAll(elements))
                    {
                        int delta3 = this.delegate.size() - size2;
                        owner3.size = owner3.size + delta3;
                        removeFromRootIfEmpty();
                        return true;
                    }

                    return false;
                }
        }
    }

    public final boolean retainAll(Collection elements)
    {
        switch (this.kind)
        {
            case 0:
                return retainAll0(elements);

            case 1:
                // Same null check as retainAll0: a null argument throws before size() or the
                // delegate is touched.
                elements.getClass();
                int originalSize = size();
                KeyedListRoot owner2 = (KeyedListRoot) root;

                if (delegate.retainAll(elements))
                {
                    int diff2 = delegate.size() - originalSize;
                    owner2.size = owner2.size + diff2;
                    removeFromRootIfEmpty();
                    return true;
                }

                return false;

            default:
                elements.getClass();
                int originalSize3 = size();
                GroupedListRoot owner3 = (GroupedListRoot) root;

                if (delegate.retainAll(elements))
                {
                    int diff3 = delegate.size() - originalSize3;
                    owner3.size = owner3.size + diff3;
                    removeFromRootIfEmpty();
                    return true;
                }

                return false;
        }
    }

    /**
     * Replacing an element keeps the count, so set needs no root bookkeeping.
     */
    public final Object set(int index, Object element)
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
                break;
        }

        return ((List) this.delegate).set(index, element);
    }

    public final int size()
    {
        switch (this.kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
                break;
        }

        return this.delegate.size();
    }

    public final String toString()
    {
        switch (kind)
        {
            case 0:
                refreshDelegate();
                break;

            case 1:
            case 2:
                syncWithRoot();
                break;

        }

        return delegate.toString();
    }

    /**
     * A slice of a slice gets the same parent as the first slice, because this.parent is used when
     * present and this otherwise.
     */
    public final List subList(int start, int end)
    {
        List result;
        switch (this.kind)
        {
            case 0:
                MapRoot owner = (MapRoot) this.owner;
                refreshDelegate();
                Object key = this.key;
                List sliced = ((List) delegate).subList(start, end);
                ObservableSubList parent;
                parent = this;
                ObservableSubList parent1 = (ObservableSubList) this.parent;

                if (parent1 != null)
                {
                    parent = parent1;
                }

                // The wrapper type follows the slice: a RandomAccess slice gets the RandomAccess
                // subclass for its kind, anything else a plain ObservableSubList.
                if (sliced instanceof RandomAccess)
                {
                    result = new RandomAccessSubListMap(owner, key, sliced, parent);
                    return result;
                }
                else
                {
                    result = new ObservableSubList(owner, key, sliced, parent);
                    return result;
                }


            case 1:
                syncWithRoot();
                List name1 = ((List) delegate).subList(start, end);
                ObservableSubList parent3 = this;
                ObservableSubList temp = (ObservableSubList) this.parent;

                if (temp != null)
                {
                    parent3 = temp;
                }

                KeyedListRoot owner2 = (KeyedListRoot) this.owner;
                Object key2 = this.key;

                if (name1 instanceof RandomAccess)
                {
                    RandomAccessKeyedSubList amp = new RandomAccessKeyedSubList(owner2, key2, name1, parent3);
                    return amp;
                }
                else
                {
                    ObservableSubList amp1 = new ObservableSubList(owner2, key2, name1, parent3);
                    return amp1;
                }

            default:
                syncWithRoot();
                List extra = ((List) delegate).subList(start, end);
                ObservableSubList parent4 = this;
                ObservableSubList temple = (ObservableSubList) this.parent;

                if (temple != null)
                {
                    parent4 = temple;
                }

                GroupedListRoot rootM4 = (GroupedListRoot) this.owner;
                Object innerP = this.key;

                if (extra instanceof RandomAccess)
                {
                    RandomAccessWrappedList amp2 = new RandomAccessWrappedList(rootM4, innerP, extra, parent4);
                    return amp2;
                }
                else
                {
                    ObservableSubList amp4 = new ObservableSubList(rootM4, innerP, extra, parent4);
                    return amp4;
                }
        }
    }

    // --- KeyedListRoot and GroupedListRoot ---------------------------------

    public void removeFromRootIfEmpty()
    {
        // Recurses to the outermost view, whose delegate decides whether the key is removed from
        // the KeyedListRoot or GroupedListRoot map.
        ObservableSubList sub = (ObservableSubList) parent;

        if (sub != null)
        {
            sub.removeFromRootIfEmpty();
        }
        else
        {
            if (delegate.isEmpty())
            {
                switch (kind)
                {
                    case 1:
                        KeyedListRoot rootList = (KeyedListRoot) root;
                        rootList.map.remove(key);
                        break;

                    default:
                        GroupedListRoot groupedRoot = (GroupedListRoot) root;
                        groupedRoot.map.remove(key);
                        break;
                }
            }
        }
    }

    public void syncWithRoot()
    {
        ObservableSubList parentView = (ObservableSubList) parent;

        if (parentView != null)
        {
            parentView.syncWithRoot();

            // Same identity check as refreshDelegate; after reporting, it returns without further
            // changes.
            if (parentView.delegate != parentDelegate)
            {
                Logger3.reportInvalidModification();
                return;
            }
        }
        else
        {
            if (delegate.isEmpty())
            {
                Collection target;

                // Kinds 1 and 2 differ only in which root map is read; any kind other than 1 is
                // read as GroupedListRoot.
                switch (kind)
                {
                    case 1:
                        KeyedListRoot rootList = (KeyedListRoot) this.root;
                        target = (Collection) rootList.map.get(key);
                        break;

                    default:
                        GroupedListRoot groupedRoot = (GroupedListRoot) this.root;
                        target = (Collection) groupedRoot.map.get(key);
                        break;
                }

                if (target != null)
                {
                    delegate = target;
                }
            }
        }
    }

    /**
     * Writes the outermost delegate under the key of the matching root map, as putIntoRootMap does
     * for kind 0.
     */
    public void publishToRoot()
    {
        ObservableSubList parentView = (ObservableSubList) parent;

        if (parentView != null)
        {
            parentView.publishToRoot();
        }
        else
        {
            switch (kind)
            {
                case 1:
                    KeyedListRoot rootList = (KeyedListRoot) root;
                    rootList.map.put(key, delegate);
                    break;

                default:
                    GroupedListRoot groupedRoot = (GroupedListRoot) root;
                    groupedRoot.map.put(key, this.delegate);
                    break;
            }
        }
    }
}
