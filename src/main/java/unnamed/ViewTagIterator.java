/*
 * Abstract base whose four fields are read differently by three groups of methods. One group
 * iterates over an ImmutableMapBuilder: buffer is the builder, index the cursor, and
 * expectedModCount and lastReturned the comodification and removal state. Another reads bounded
 * shorts from a ByteBuffer, and the third sets a view tag, with a fallback to View.setTag below a
 * minimum SDK. Subclasses supply readViewTag, writeViewTag and shouldUpdateTag.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.WeakHashMap;

public abstract class ViewTagIterator {
    public Object buffer;
    public int index;
    public int expectedModCount;
    public int lastReturned;

    public ViewTagIterator() {
        // Constructing any instance through this constructor makes sure the shared
        // AppUtilityHelper exists.
        if (AppUtilityHelper.instance == null) {
            AppUtilityHelper.instance = new AppUtilityHelper(14);
        }
    }

    /**
     * In this role expectedModCount is the readable limit and lastReturned the base offset. For
     * example, base 8 and start 2 read the short at byte 10, while a start at or past the limit
     * returns 0.
     */
    public int readShort(int start) {
        if (start < this.expectedModCount) {
            return ((ByteBuffer) this.buffer).getShort(this.lastReturned + start);
        }

        return 0;
    }

    public void checkForComodification() {
        // The builder's modCount has to match the count captured when iteration began or at the
        // last remove.
        if (((ImmutableMapBuilder) this.buffer).modCount == this.expectedModCount) {
            return;
        }

        Logger3.reportConcurrentModification();
    }

    // Skips slots whose presence marker is negative, i.e. removed entries.
    public void advanceToNext() {
        while (this.index < ((ImmutableMapBuilder) this.buffer).length && (((ImmutableMapBuilder) this.buffer).presenceArray[this.index] < 0)) {
            ++this.index;
        }
    }

    /**
     * In this role lastReturned is the minimum SDK for the subclass accessor, index the tag key,
     * buffer the expected tag class, and expectedModCount the value passed to
     * notifyAccessibilityStateChanged.
     */
    public void setAccessibilityTag(View view, Object tag) {
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            this.writeViewTag(view, tag);
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        int minSdk = this.lastReturned;
        AccessibilityDelegateWrapper viewInfo = null;
        Object currentTag;
        if (sdkInt >= minSdk) {
            currentTag = this.readViewTag(view);
        } else {
            currentTag = view.getTag(this.index);
            // A tag of the wrong type counts as absent, so shouldUpdateTag receives null.
            if (!((Class) this.buffer).isInstance(currentTag)) {
                currentTag = null;
            }
        }

        if (this.shouldUpdateTag(currentTag, tag)) {
            WeakHashMap weakHashMap = ViewSupport.tagMap;
            View.AccessibilityDelegate delegate = AccessibilityDelegateAccess.getDelegate(view);
            if (delegate != null) {
                if (delegate instanceof DelegateBridge) {
                    viewInfo = ((DelegateBridge) delegate).compat;
                } else {
                    viewInfo = new AccessibilityDelegateWrapper(delegate);
                }
            }

            // A delegate wrapper is installed before the tag changes. It reuses the compat object
            // behind an existing bridge, wraps a foreign delegate, or is created empty when the
            // view has no delegate.
            ViewSupport.setAccessibilityDelegate(view, viewInfo == null ? new AccessibilityDelegateWrapper() : viewInfo);
            view.setTag(this.index, tag);
            ViewSupport.notifyAccessibilityStateChanged(this.expectedModCount, view);
        }
    }

    public abstract void writeViewTag(View view, Object value);

    public abstract Object readViewTag(View view);

    public boolean hasNext() {
        return this.index < ((ImmutableMapBuilder) this.buffer).length;
    }

    public void remove() {
        ImmutableMapBuilder immutableMapBuilder = (ImmutableMapBuilder) this.buffer;
        this.checkForComodification();
        // lastReturned is -1 when next() has not run since the last remove; removal then fails
        // with an illegal-state error.
        if (this.lastReturned != -1) {
            immutableMapBuilder.checkIsMutable();
            immutableMapBuilder.removeEntryAt(this.lastReturned);
            this.lastReturned = -1;
            // Resyncs expectedModCount after the iterator's own removal, so the next
            // comodification check doesn't report it.
            this.expectedModCount = immutableMapBuilder.modCount;
            return;
        }

        CoroutineErrors.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public abstract boolean shouldUpdateTag(Object current, Object next);

    /**
     * Skips the AppUtilityHelper setup done by the no-argument constructor.
     */
    public ViewTagIterator(int marker) {}
}
