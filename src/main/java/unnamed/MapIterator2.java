/*
 * Iterates a z34 by slot index, handing each index to a subclass accessor. It fails fast when the
 * map's e0 differs from the count captured at construction. The three constructors differ only in
 * the mode they set: 0 with no extra argument, 1 for the byte overload and 2 for the char
 * overload. Mode 0 reads through outputAt and the others through elementAt. remove takes the entry
 * at lastReturned from i() in mode 0 and from m() otherwise. nextIndex is -1 once iteration ends,
 * and lastReturned is -1 whenever no element may be removed.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class MapIterator2 implements Iterator {

    public int expectedModCount;

    public int lastReturned;

    public final AbstractMap map;

    public int nextIndex;

    // Selects which element accessor and which check the shared iterator uses (0, 1 or 2).
    public final int mode;

    /**
     * The byte argument only selects this overload and is never read.
     */
    public MapIterator2(z34 backingMap, byte b) {
        this.mode = 1;
        this.map = backingMap;
        this.expectedModCount = backingMap.e0;
        // An empty map starts finished at -1; otherwise iteration begins at slot 0.
        this.nextIndex = backingMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        // All three modes apply the same test: any non-negative nextIndex means more remain.
        switch (this.mode) {
            case 0:
                return this.nextIndex >= 0;
            case 1:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    /**
     * Supplies the value next returns in mode 0; elementAt serves modes 1 and 2.
     */
    public abstract Object outputAt(int index);

    public abstract Object elementAt(int index);

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                z34 backingMap = (z34) this.map;
                // When e0 no longer matches, Logger3.a() is called instead of reading. When
                // nothing is left, throwNoSuchElement is called instead. In either case, if the
                // call returns, next yields null.
                if (backingMap.e0 == this.expectedModCount) {
                    if (hasNext()) {
                        this.lastReturned = this.nextIndex;
                        Object result = outputAt(this.nextIndex);
                        int following = this.nextIndex + 1;
                        // Advances one slot, or to -1 on reaching f0. Example: with f0 3,
                        // returning slot 2 sets nextIndex to -1.
                        this.nextIndex = following < backingMap.f0 ? following : -1;
                        return result;
                    }
                    MultiModeHandler.throwNoSuchElement();
                } else {
                    Logger3.a();
                }
                return null;
            case 1:
                z34 backingMap2 = (z34) this.map;
                if (backingMap2.e0 == this.expectedModCount) {
                    if (hasNext()) {
                        this.lastReturned = this.nextIndex;
                        Object result2 = elementAt(this.nextIndex);
                        int following2 = this.nextIndex + 1;
                        this.nextIndex = following2 < backingMap2.f0 ? following2 : -1;
                        return result2;
                    }
                    MultiModeHandler.throwNoSuchElement();
                } else {
                    Logger3.a();
                }
                return null;
            default:
                z34 backingMap3 = (z34) this.map;
                if (backingMap3.e0 == this.expectedModCount) {
                    if (hasNext()) {
                        this.lastReturned = this.nextIndex;
                        Object result3 = elementAt(this.nextIndex);
                        int following3 = this.nextIndex + 1;
                        this.nextIndex = following3 < backingMap3.f0 ? following3 : -1;
                        return result3;
                    }
                    MultiModeHandler.throwNoSuchElement();
                } else {
                    Logger3.a();
                }
                return null;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                z34 backingMap = (z34) this.map;
                int modCount = this.expectedModCount;
                if (backingMap.e0 == modCount) {
                    // The check rejects a remove with no next since the last remove, because
                    // lastReturned is -1 then.
                    wwm.p("no calls to next() since the last call to remove()", this.lastReturned >= 0);
                    // The expected count rises by 32 before the map's remove. Later calls pass the
                    // e0 check only if that removal raised e0 by exactly 32.
                    this.expectedModCount = modCount + 32;
                    backingMap.remove(backingMap.i()[this.lastReturned]);
                    // Steps nextIndex back one and clears lastReturned. If iteration had already
                    // ended, nextIndex goes from -1 to -2 and hasNext stays false.
                    this.nextIndex--;
                    this.lastReturned = -1;
                } else {
                    Logger3.a();
                }
                return;
            case 1:
                z34 backingMap2 = (z34) this.map;
                int modCount2 = this.expectedModCount;
                if (backingMap2.e0 == modCount2) {
                    ContextUtils2.j("no calls to next() since the last call to remove()", this.lastReturned >= 0);
                    this.expectedModCount = modCount2 + 32;
                    backingMap2.remove(backingMap2.m()[this.lastReturned]);
                    this.nextIndex--;
                    this.lastReturned = -1;
                } else {
                    Logger3.a();
                }
                return;
            default:
                z34 backingMap3 = (z34) this.map;
                int modCount3 = this.expectedModCount;
                if (backingMap3.e0 == modCount3) {
                    FeedSlotUtils.s("no calls to next() since the last call to remove()", this.lastReturned >= 0);
                    this.expectedModCount = modCount3 + 32;
                    backingMap3.remove(backingMap3.m()[this.lastReturned]);
                    this.nextIndex--;
                    this.lastReturned = -1;
                } else {
                    Logger3.a();
                }
                return;
        }
    }

    public MapIterator2(z34 backingMap, char c) {
        this.mode = 2;
        this.map = backingMap;
        this.expectedModCount = backingMap.e0;
        this.nextIndex = backingMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public MapIterator2(z34 backingMap) {
        this.mode = 0;
        this.map = backingMap;
        this.expectedModCount = backingMap.e0;
        this.nextIndex = backingMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }
}
