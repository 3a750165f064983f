/*
 * Maps int keys to int values in an open-addressing table: `control` packs eight one-byte slot
 * codes into each long, and `keys` and `values` are parallel arrays indexed by slot. A byte below
 * 128 marks a full slot and holds the low 7 bits of the key's mixed hash. 0x80 marks an empty
 * slot, 0xFE a slot that can be reused without using up growthLeft, and 0xFF the sentinel at slot
 * index capacity. put, findIndex and findEmptySlot probe eight slots at a time with bitwise byte
 * tests and wrap indices by masking with capacity. When growthLeft runs out, put either grows the
 * table through allocate or rewrites it in place; equals, hashCode and toString walk the control
 * bytes to visit full slots.
 */
package unnamed;

import java.util.Arrays;

/**
 * An open-addressing hash map from {@code int} keys to {@code int} values.
 */
public final class IntIntMap {
    /** The number of entries in the collection. */
    public int size;
    /** The number of available slots before the collection needs to grow. */
    public int growthLeft;
    /** Stores the hash table indices and their state. */
    public long[] control = HashCapacity.EMPTY_LONGS;
    /** Stores the elements contained in the collection. */
    public int[] keys = IntArrays.EMPTY_INTS, values = keys;
    /**
     * Serves both as the mask that wraps slot indices and as the index of the sentinel byte; keys
     * and values have exactly this many elements.
     */
    public int capacity;

    /**
     * Creates a new collection with the requested capacity.
     * @param capacity specifies the minimum number of elements the collection can contain without resizing.
     */
    public IntIntMap(final int capacity) {
        if (capacity < 0) {
            Check2.fail("Capacity must be a positive value.");
            // throw null raises a NullPointerException should Check2.fail return, so construction
            // never continues with a negative request.
            throw null;
        }
        // allocate then rounds the result of capacityFor with tableSizeFor and raises it to at
        // least 7 slots.
        allocate(HashCapacity.capacityFor(capacity));
    }

    /**
     * Creates a new collection with a default initial capacity.
     */
    public IntIntMap() {
        this(6);
    }

    /**
     * Removes all of the elements of this collection.
     */
    public void clear() {
        size = 0;
        if (control != HashCapacity.EMPTY_LONGS) {
            DeviceUtils.fill(control, 0x8080808080808080L);
            // Puts 0xFF back at byte index capacity, which the fill overwrote; with capacity 15
            // that is long 1 shifted by (15 & 7) << 3 = 56, its top byte.
            control[capacity >> 3] &= ~(0xFFL << ((capacity & 7) << 3));
            control[capacity >> 3] |= 0xFFL << ((capacity & 7) << 3);
        }
        // size is 0 here, so growthLeft becomes the whole growth limit; keys and values keep stale
        // contents because only control bytes decide which slots are full.
        growthLeft = HashCapacity.growthLimit(capacity) - size;
    }

    @Override
    public boolean equals(final Object self) {
        if (self == this)
            return true;
        if (!(self instanceof IntIntMap))
            return false;
        final var s = (IntIntMap)self;
        // With equal sizes, finding each entry of this map in the other with the same value shows
        // both hold the same pairs, so only one direction is walked.
        if (s.size != this.size)
            return false;
        final var keys = this.keys;
        final var values = this.values;
        final var control = this.control;
        // m indexes the last long holding real slots, so the trailing copy at control.length - 1
        // is never walked; with fewer than two longs m is negative and the walk is skipped.
        int i = 0, pi = 0, m = control.length - 2;
        if (m >= 0) {
            for (long c; ; i++) {
                c = control[i];
                // Per byte, (~c << 7) & c & 0x80 is set only when the high bit is set and bit 0 is
                // clear, true for 0x80 and 0xFE; a long where all eight qualify has no full slot
                // and is passed over.
                if (((~c << 7) & c & 0x8080808080808080L) != 0x8080808080808080L) {
                    // j is 7 on the last walked long and 8 before it, since ~(i - m) >>> 31 is 1
                    // exactly when i >= m. With capacity 15, long 0 covers slots 0..7 and long 1
                    // covers slots 8..14, and byte 15 is the skipped sentinel.
                    for (int j = 8-(~(i-m)>>>31); pi < j; c >>= 8, pi++)
                        if ((c & 0xFF) < 128) {
                            final int k = keys[(i << 3) + pi];
                            final int v = values[(i << 3) + pi];
                            final int index = s.findIndex(k);
                            if (index < 0 || v != s.values[index])
                                return false;
                        }
                    // pi stops at 7 only on the last long, which ends the walk; otherwise it is
                    // reset for the next long.
                    if (pi != 8)
                        break;
                    pi = 0;
                }
                if (i == m)
                    break;
            }
        }
        return true;
    }

    public void allocate(final int x) {
        // A positive request never yields fewer than 7 slots plus the sentinel.
        capacity = x > 0 ? Math.max(7, HashCapacity.tableSizeFor(x)) : 0;
        // (capacity + 15 & ~7) >> 3 longs: capacity 7 gives 22 & ~7 = 16, so 2 longs, and capacity
        // 15 gives 24, so 3 longs.
        control = capacity == 0 ? HashCapacity.EMPTY_LONGS : new long[(capacity + 15 & ~7) >> 3];
        if (capacity != 0)
            Arrays.fill(control, 0x8080808080808080L);
        control[capacity >> 3] &= ~(0xFFL << ((capacity & 7) << 3));
        control[capacity >> 3] |= 0xFFL << ((capacity & 7) << 3);
        // size is subtracted because put calls allocate while size still counts the old entries,
        // which it then reinserts without touching growthLeft.
        growthLeft = HashCapacity.growthLimit(capacity) - size;
        keys = new int[capacity];
        values = new int[capacity];
    }

    public void put(final int k, final int v) {
        // Integer.hashCode(k) is k itself; the multiply and the xor with h << 16 mix the bits,
        // then the top 25 bits pick the start slot and the low 7 bits form the tag stored in the
        // control byte.
        final int h = Integer.hashCode(k) * 0xCC9E2D51;
        final int index1 = h ^ (h << 16);
        final int index = index1 >>> 7;
        final long h2 = index1 & 0x7F;
        // Copies the tag into all eight bytes so that one xor compares it against a whole window.
        final long probe = h2 * 0x0101010101010101L;
        int offset = 0;
        final int mask = capacity;
        int offset1 = (index) & mask;
        while (true) {
            final int groupShift = (offset1 & 7) << 3;
            long c = control[offset1 >> 3] >>> groupShift;
            // Builds an unaligned eight-slot window starting at offset1 from two longs. When
            // groupShift is 0, the mask -(long)groupShift >> 63 is 0; this matters because a Java
            // shift by 64 is a shift by 0 and would otherwise or in the whole next long. E.g.
            // offset1 = 12 takes bytes 4..7 of long 1 and bytes 0..3 of long 2.
            c |= (-(long) groupShift >> 63) & (control[(offset1 >> 3) + 1] << (64 - groupShift));
            final var b = c ^ probe;
            // Bytes equal to the tag become zero in b, and this zero-byte test raises their high
            // bits. It can also flag a byte just above a real match, which costs only one extra
            // key compare.
            var eq = (b - 0x0101010101010101L) & ~b & 0x8080808080808080L;
            while (eq != 0) {
                var shift = Long.numberOfTrailingZeros(eq);
                // Trailing zeros divided by 8 give the byte within the window; adding offset1 and
                // masking maps bytes from the trailing copy back to slots 0..6.
                var index2 = ((shift >> 3) + offset1) & mask;
                if (keys[index2] == k) { //key match
                    // An existing key only has its value replaced; size and growthLeft stay
                    // unchanged.
                    keys[index2] = k;
                    values[index2] = v;
                    return;
                }
                eq &= eq - 1;
            }
            // c & ~c << 6 & 0x80 needs the high bit set and bit 1 clear, which only 0x80 meets, so
            // 0xFE and the sentinel keep the probe going; a key cannot lie past an empty slot on
            // its own probe path.
            if ((c & ~c << 6 & 0x8080808080808080L) != 0) //has empty
                break;
            // + binds tighter than &, so this is ((offset += 8) + offset1) & mask; the jumps grow
            // by 8, 16, 24 slots, e.g. from slot 3 with mask 15 the next window starts at 11.
            offset1 = (offset+=8) + offset1 & mask;
        }
        int index2 = findEmptySlot(index);
        // Filling a 0xFE slot does not use up growthLeft, since the write below only decrements it
        // for an empty slot, so only an empty target slot forces this path.
        if (growthLeft == 0 && (control[index2 >> 3] >> ((index2 & 7) << 3) & 0xFF) != 254) {
            // Grows when capacity is at most 8 or size exceeds 25/32 of capacity, otherwise
            // rewrites in place. E.g. capacity 15 with size 12 gives 384 > 375 and grows, while
            // size 11 gives 352 and is rewritten.
            if (capacity <= 8 || Long.compareUnsigned(size * 32L, capacity * 25L) > 0) {
                final int newCapacity = HashCapacity.nextCapacity(capacity);
                final var oldControl = control;
                final var oldKeys = keys;
                final var oldValues = values;
                final int oldCapacity = capacity;
                allocate(newCapacity);
                final var newControl = control;
                final var newKeys = keys;
                final var newValues = values;
                final int newMask = capacity;
                //rehash every occupied slot into the new table
                for (int i = 0; i < oldCapacity; i++) {
                    if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xFF) < 128) {
                        final int key = oldKeys[i];
                        final int hash = Integer.hashCode(key) * 0xCC9E2D51;
                        final int hash2 = hash ^ (hash << 16);
                        // findEmptySlot now probes the new control array; no key compare is needed
                        // because the old keys are distinct.
                        final int slot = findEmptySlot(hash2 >>> 7);
                        final int group = slot >> 3;
                        final int slotShift = (slot & 7) << 3;
                        // Stores the updated long both at the slot's own index and at a mirror
                        // index. The mirror is the trailing copy for slots 0..6 and the slot's own
                        // long otherwise: with mask 15, slot 3 gives (((3 - 7) & 15) + 7) >> 3 =
                        // 2, while slot 10 gives (3 + 7) >> 3 = 1.
                        newControl[(slot - 7 & newMask) + (newMask & 7) >> 3] = newControl[group] =
                                newControl[group] & ~(0xFFL << slotShift) | (long)(hash2 & 0x7F) << slotShift;
                        newKeys[slot] = key;
                        newValues[slot] = oldValues[i];
                    }
                }
            }
            else {
                final var ctrl = control;
                var k2 = capacity;
                final var k3 = keys;
                final var k4 = values;
                var l = k2 + 7 >> 3;
                // Per byte, bh is 0x80 for non-full bytes and 0 for full ones. ~bh + (bh >>> 7),
                // masked with 0xFE, turns 0x80 into 0x7F + 1 = 0x80 (empty) and a full byte into
                // 0xFF & 0xFE = 0xFE; no addition carries into the next byte.
                for (var i = 0; i < l; i++) {
                    final var bh = ctrl[i] & 0x8080808080808080L;
                    ctrl[i] = 0xFEFEFEFEFEFEFEFEL & (~bh + (bh >>> 7));
                }
                // The loop above also rewrote the sentinel byte at index capacity to 0x80; these
                // two writes set a top byte back to 0xFF and refresh the last long from long 0.
                final int lastIndex = DeviceUtils.lastIndex(ctrl);
                ctrl[lastIndex - 1] = (ctrl[lastIndex - 1] & 0xFFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                ctrl[lastIndex] = ctrl[0];
                // Each slot marked 0xFE holds an entry not yet placed; empty and already placed
                // slots are passed over.
                for (var i = 0; i != k2; ) {
                    final int gi = i >> 3;
                    final var gv = ctrl[gi];
                    final var slotOff = (i & 7) << 3;
                    final var inc = ((gv >> slotOff) & 0xFF);
                    if (inc == 128) {
                        i++;
                        continue;
                    }
                    if (inc != 254) {
                        i++;
                        continue;
                    }
                    final var hash = Integer.hashCode(k3[i]) * 0xCC9E2D51;
                    final var hash2 = hash ^ (hash << 16);
                    final var newht = hash2 >>> 7;
                    final var ns = findEmptySlot(newht);
                    final var bn = newht & k2;
                    final var bo = i;
                    final var nl = (ns - bn & k2) / 8;
                    final var ol = (bo - bn & k2) / 8;
                    // nl and ol count how many eight-slot spans from the probe start bn the free
                    // slot and the current slot lie. When they are equal, only the tag is restored
                    // in place; e.g. with mask 15 and bn 2, slots 5 and 9 both give 0.
                    if (nl == ol) {
                        ctrl[gi] &= ~(0xFFL << slotOff);
                        ctrl[gi] |= (long)(hash2 & 0x7F) << slotOff;
                        ctrl[ctrl.length - 1] = (ctrl[0] & 0xFFFFFFFFFFFFFFL) | 0x8000000000000000L;
                        i++;
                        continue;
                    }
                    final var ni = ns >> 3;
                    var ng = ctrl[ni];
                    final var nsShift = (ns & 7) << 3;
                    // findEmptySlot returns empty or 0xFE slots, so the target is either free or
                    // holds another unplaced entry.
                    final var empty = ((ng >> nsShift) & 0xFF) == 128;
                    if (empty) { //move
                        ctrl[ni] = (ng & ~(0xFFL << nsShift)) | ((long)(hash2 & 0x7F) << nsShift);
                        // Moving marks the old slot empty; the zeroed key and value carry no
                        // meaning once the byte says empty.
                        ctrl[gi] = (ctrl[gi] & ~(0xFFL << slotOff)) | (128L << slotOff);
                        k3[ns] = k3[bo];
                        k3[bo] = 0;
                        k4[ns] = k4[bo];
                        k4[bo] = 0;
                    }
                    else {
                        // The target takes this entry and becomes full, while slot i keeps 0xFE
                        // and now holds the displaced entry; i-- cancels the i++ below so that
                        // entry is placed next.
                        ctrl[ni] = ((long)(hash2 & 0x7F) << nsShift) | (ng & ~(0xFFL << nsShift));
                        var tmp = k3[ns];
                        k3[ns] = k3[bo];
                        k3[bo] = tmp;
                        var tmp2 = k4[ns];
                        k4[ns] = k4[bo];
                        k4[bo] = tmp2;
                        i--;
                    }
                    ctrl[ctrl.length - 1] = (ctrl[0] & 0xFFFFFFFFFFFFFFL) | 0x8000000000000000L;
                    i++;
                }
                growthLeft = HashCapacity.growthLimit(capacity) - size;
            }
            // The table has changed, so the insert slot is looked up again.
            index2 = findEmptySlot(index);
        }
        ++size;
        final var old = control[index2 >> 3];
        final var slotOff = (index2 & 7) << 3;
        final var wasEmpty = ((old >> slotOff) & 0xFF) == 128;
        growthLeft -= wasEmpty ? 1 : 0;
        //write the slot and its mirrored copy in the trailing clone group
        control[(index2 - 7 & capacity) + (capacity & 7) >> 3] = control[index2 >> 3] = (old & ~(0xFFL << slotOff)) | h2 << slotOff;
        keys[index2] = k;
        values[index2] = v;
    }

    public int get(final int k) {
        final int i1 = findIndex(k);
        // -1 is also a storable value, so a caller that may store -1 needs findIndex to tell a
        // missing key apart.
        return i1 >= 0 ? values[i1] : -1;
    }

    @Override
    public int hashCode() {
        final var keys = this.keys;
        final var values = this.values;
        final var control = this.control;
        // Visits full slots exactly as equals does.
        int i = 0, pi = 0, m = control.length - 2, hash = 0;
        if (m >= 0) {
            for (long c; ; i++) {
                c = control[i];
                if (((~c << 7) & c & 0x8080808080808080L) != 0x8080808080808080L) {
                    for (int j = 8-(~(i-m)>>>31); pi < j; c >>= 8, pi++)
                        if ((c & 0xFF) < 128) {
                            final int key = keys[(i << 3) + pi];
                            final int value = values[(i << 3) + pi];
                            // Summing value ^ key gives the same result whatever the slot order or
                            // capacity, so maps equal under equals hash alike.
                            hash += Integer.hashCode(value) ^ Integer.hashCode(key);
                        }
                    if (pi != 8)
                        break;
                    pi = 0;
                }
                if (i == m)
                    break;
            }
        }
        return hash;
    }

    public int findIndex(final int k) {
        // Hash, tag and probe order must match put, or stored keys would be missed.
        final int h = Integer.hashCode(k) * 0xCC9E2D51;
        final var index1 = h ^ (h << 16);
        final int index = index1 >>> 7;
        final int h2 = index1 & 0x7F;
        final long probe = h2 * 0x0101010101010101L;
        int offset = 0;
        final int mask = capacity;
        int offset1 = (index) & mask;
        while (true) {
            final int groupShift = (offset1 & 7) << 3;
            long c = control[offset1 >> 3] >>> groupShift;
            c |= (-(long) groupShift >> 63) & (control[(offset1 >> 3) + 1] << (64 - groupShift));
            final long b = probe ^ c;
            for (long matches = ~b & (b - 0x0101010101010101L) & 0x8080808080808080L; matches != 0; matches &= matches - 1) {
                final int i = ((Long.numberOfTrailingZeros(matches) >> 3) + offset1) & mask;
                if (keys[i] == k) //key match
                    return i;
            }
            // Stopping at the first window with an empty byte is valid because put inserts into
            // the first free slot on this same path.
            if ((c & ~c << 6 & 0x8080808080808080L) != 0) //has empty
                return -1;
            offset1 = (offset+=8) + offset1 & mask;
        }
    }

    /**
     * Only the bits of hash under the mask choose the start. The loop ends only once a free slot
     * is found, so at least one empty or 0xFE slot must exist.
     */
    public int findEmptySlot(final int hash) {
        final int mask = capacity;
        int i = (hash) & mask;
        for (var offset1 = 0; ; ) {
            final int groupShift = (i & 7) << 3;
            final long c = (control[i >> 3] >>> groupShift) | ((-(long) groupShift >> 63) & (control[(i >> 3) + 1] << (64 - groupShift)));
            // A byte is free when its high bit is set and bit 0 is clear: 0x80 and 0xFE qualify,
            // while full bytes and the 0xFF sentinel do not.
            final long free = c & ~c << 7 & 0x8080808080808080L;
            if (free != 0)
                return ((Long.numberOfTrailingZeros(free) >> 3) + i) & mask;
            i = (offset1 += 8) + i & mask;
        }
    }

    @Override
    public String toString() {
        if (size == 0)
            return "{}";
        final var b = new StringBuilder("{");
        // Counts printed entries so ", " follows each entry but the last, giving e.g. {1=2, 3=4}.
        var size = 0;
        final var keys = this.keys;
        final var values = this.values;
        final var control = this.control;
        int i = 0, pi = 0, m = control.length - 2;
        if (m >= 0) {
            for (long c; ; i++) {
                c = control[i];
                if (((~c << 7) & c & 0x8080808080808080L) != 0x8080808080808080L) {
                    for (int j = 8-(~(i-m)>>>31); pi < j; c >>= 8, pi++)
                        if ((c & 0xFF) < 128) {
                            final int k = keys[(i << 3) + pi];
                            final int value = values[(i << 3) + pi];
                            b.append(k);
                            b.append("=");
                            b.append(value);
                            if (++size < this.size)
                                b.append(", ");
                        }
                    if (pi != 8)
                        break;
                    pi = 0;
                }
                if (i == m)
                    break;
            }
        }
        return b.append('}').toString();
    }
}
