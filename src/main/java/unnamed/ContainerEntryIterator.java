/*
 * Iterates an ObjectArrayMap and returns itself from next() as the Map.Entry for the current slot,
 * so one object is both cursor and entry. index names the current slot and lastIndex the last
 * slot. retainable says whether index refers to an entry that may be read, changed or removed;
 * when it is false, the entry methods throw through helper calls. Because the same object is
 * returned each time, an entry kept by a caller reports whichever slot the iterator is on now.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public final ObjectArrayMap container;
    public int index;
    public int lastIndex;
    public boolean retainable;

    public ContainerEntryIterator(ObjectArrayMap container) {
        this.container = container;
        // Starting at -1 makes the first next() land on slot 0; for an empty map lastIndex is -1,
        // so hasNext is false at once.
        this.index = -1;
        this.lastIndex = container.size - 1;
    }

    @Override
    public final boolean equals(Object object) {
        if (this.retainable) {
            return ((object instanceof Map.Entry) && Intrinsics.areEqual(((Map.Entry) object).getKey(), this.container.keyAt(this.index)) && Intrinsics.areEqual(((Map.Entry) object).getValue(), this.container.valueAt(this.index))) ? true : false;
        }
        Dispatcher4.throwIllegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.retainable) {
            return this.container.keyAt(this.index);
        }
        Dispatcher4.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.retainable) {
            return this.container.valueAt(this.index);
        }
        Dispatcher4.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.retainable) {
            BaseArrayMap map = this.container;
            int i = this.index;
            Object objF = map.keyAt(i);
            int iHashCode = objF != null ? objF.hashCode() : 0;
            Object objJ = this.container.valueAt(this.index);
            // Map.Entry hash: the key hash XOR the value hash, with 0 for a null part.
            return objJ != null ? objJ.hashCode() ^ iHashCode : iHashCode;
        }
        Dispatcher4.throwIllegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            MultiModeHandler.throwNoSuchElement();
            return null;
        }
        this.index++;
        this.retainable = true;
        return this;
    }

    @Override
    public final void remove() {
        if (!this.retainable) {
            MultiModeHandler.throwIllegalState();
            return;
        }
        this.container.removeAt(this.index);
        // Both indexes step back as the map shrinks: removing slot 2 of 5 leaves index 1 and
        // lastIndex 3, so the following next() returns slot 2 again.
        this.index--;
        this.lastIndex--;
        // Clearing the flag blocks a second remove, or any entry access, until next() is called.
        this.retainable = false;
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.retainable) {
            return this.container.setValueAt(this.index, obj);
        }
        Dispatcher4.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it throws the same way when no entry is current.
        return getKey() + "=" + getValue();
    }
}
