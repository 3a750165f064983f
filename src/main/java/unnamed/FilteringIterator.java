/*
 * Lazily yields the elements of an underlying iterator that pass one of three filters fixed by the
 * constructor. Mode 0 keeps elements an lqd predicate accepts, mode 1 keeps elements contained in
 * source.c0, and mode 2 drops elements equal to c0's own c0. hasNext looks ahead and caches the
 * match in nextValue. next hands it out and resets state to 2, so the following hasNext searches
 * again; calling hasNext twice in a row does not skip an element.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends sjh {
    public Object nextValue;
    // 1: value ready, 2: needs computing, 3: exhausted, 4: computing or failed
    public int state = 2;
    public int mode;
    public Iterator iterator;
    public Object source;

    public FilteringIterator(kmf source) {
        this();
        this.mode = 1;
        this.source = source;
        this.iterator = source.b0.iterator();
    }

    @Override
    public final boolean hasNext() {
        // The argument is false only while state is 4, the value hasNext holds during a search or
        // after one that threw.
        wwm.q(this.state != 4);
        int stateCode = EnumOrdinals.stateOf(this.state);
        // A code of 0 returns true without searching and a code of 2 returns false; any other code
        // starts a new search.
        if (stateCode != 0) {
            if (stateCode != 2) {
                // State is set to 4 before the loop, so a predicate or contains call that throws
                // leaves it at 4.
                this.state = 4;
                int mode = this.mode;
                Object match = null;
                Object source = this.source;
                Iterator iterator = this.iterator;
                Object candidate;
                loop:
                switch (mode) {
                    case 0:
                        do {
                            if (!iterator.hasNext()) {
                                this.state = 3;
                                break loop;
                            }
                            candidate = iterator.next();
                        } while (!((lqd) source).apply(candidate));
                        match = candidate;
                        break;
                    case 1:
                        do {
                            if (!iterator.hasNext()) {
                                this.state = 3;
                                break loop;
                            }
                            candidate = iterator.next();
                        } while (!((kmf) source).c0.contains(candidate));
                        match = candidate;
                        break;
                    default:
                        do {
                            if (!iterator.hasNext()) {
                                this.state = 3;
                                break loop;
                            }
                            candidate = iterator.next();
                        } while (((r0g) ((kmf) source).c0).c0.equals(candidate));
                        match = candidate;
                        break;
                }
                this.nextValue = match;
                // Reaching state 3 means the iterator ran out and nextValue stays null; later
                // calls then return false.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Clearing nextValue after taking it keeps the iterator from holding a reference to an
            // element already returned.
            this.state = 2;
            Object result = this.nextValue;
            this.nextValue = null;
            return result;
        }
        MultiModeHandler.throwNoSuchElement();
        return null;
    }

    public FilteringIterator(Iterator iterator, lqd predicate) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.source = predicate;
    }

    /**
     * The other constructors chain here, then set mode, iterator and source themselves.
     */
    public FilteringIterator() {
        super(0);
    }

    /**
     * The byte parameter only tells this overload apart from the mode 1 constructor and is
     * otherwise unused.
     */
    public FilteringIterator(kmf source, byte marker) {
        this();
        this.mode = 2;
        this.source = source;
        this.iterator = source.b0.iterator();
    }
}
