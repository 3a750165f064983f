/*
 * Gives compare-and-set and swap operations on an AbstractFuture's value, waiter and state fields
 * by locking the future's monitor instead of using atomic instructions. Each cas method compares
 * the field with expected, writes update only on a match and reports whether it wrote; the
 * getAndSet methods return the old field and leave a sentinel in its place. The methods that touch
 * the future all lock that same object, while setNext and setThread write Waiter2 fields without a
 * lock.
 */
package unnamed;

public final class FieldCasUpdater extends Scale {
    @Override // unnamed.Scale
    public final boolean casValue(AbstractFuture abstractFuture, Object expected, Object update) {
        synchronized (abstractFuture) {
            // Compared by identity, not equals: an equal but distinct object counts as a mismatch.
            if (abstractFuture.value != expected) {
                return false;
            }
            abstractFuture.value = update;
            return true;
        }
    }

    @Override // unnamed.Scale
    public final boolean casWaiter(AbstractFuture abstractFuture, Waiter2 expected, Waiter2 update) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiter != expected) {
                return false;
            }
            abstractFuture.waiter = update;
            return true;
        }
    }

    @Override // unnamed.Scale
    public final boolean casState(AbstractFuture abstractFuture, Marker expected, Marker update) {
        synchronized (abstractFuture) {
            if (abstractFuture.state != expected) {
                return false;
            }
            abstractFuture.state = update;
            return true;
        }
    }

    @Override // unnamed.Scale
    public final void setNext(Waiter2 waiter, Waiter2 next) {
        waiter.next = next;
    }

    @Override // unnamed.Scale
    public final void setThread(Waiter2 waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override // unnamed.Scale
    public final Waiter2 getAndSetWaiter(AbstractFuture abstractFuture) {
        Waiter2 previous;
        Waiter2 empty = Waiter2.EMPTY;
        synchronized (abstractFuture) {
            previous = abstractFuture.waiter;
            // If the field already holds EMPTY it is left alone and EMPTY is returned, so a second
            // swap right after a first one gets EMPTY.
            if (previous != empty) {
                abstractFuture.waiter = empty;
            }
        }
        return previous;
    }

    @Override // unnamed.Scale
    public final Marker getAndSetState(AbstractFuture abstractFuture) {
        Marker state;
        // Same rule as the waiter swap: NONE is returned and left in place when already present.
        Marker marker = Marker.NONE;
        synchronized (abstractFuture) {
            state = abstractFuture.state;
            if (state != marker) {
                abstractFuture.state = marker;
            }
        }
        return state;
    }
}
