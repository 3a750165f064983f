/*
 * Maps chunk keys to spans holding each chunk's position, start offset and length, and lets one
 * chunk's offset be moved later. The constructor fills the map once; adjustOffsets edits the spans
 * in that map in place.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkOffsetIndex {
    public final ArrayList chunks;
    public int cursor;
    public final MutableIntIndexMap offsetMap;
    public final ArrayList offsets;
    public final LazyValue lookup;
    public final int startIndex;

    public ChunkOffsetIndex(int i, ArrayList chunks) {
        this.chunks = chunks;
        this.startIndex = i;
        if (i < 0) {
            Checks.fail("Invalid start index");
        }
        this.offsets = new ArrayList();
        MutableIntIndexMap indexMap = new MutableIntIndexMap();
        int offset = 0;
        int size = chunks.size();
        // Offsets are running sums of lengths: lengths 3, 5, 2 give spans at offsets 0, 3 and 8
        // with indices 0, 1 and 2.
        for (int i2 = 0; i2 < size; i2++) {
            ChunkInfo chunkInfo = (ChunkInfo) this.chunks.get(i2);

            indexMap.put(chunkInfo.key, new ChunkSpan(i2, offset, chunkInfo.length));

            offset += chunkInfo.length;
        }
        this.offsetMap = indexMap;
        DeferredInitializer initializer = new DeferredInitializer(this, 8);
        this.lookup = new LazyValue(initializer);
    }

    public final boolean adjustOffsets(int startPos, int newOffset) {
        int offsetDelta;
        IntIndexMap table = this.offsetMap;
        ChunkSpan chunk = (ChunkSpan) table.get(startPos);
        // startPos is looked up as a chunk key; an unknown key changes nothing and returns false.
        if (chunk == null) {
            return false;
        }
        int index = chunk.index;
        if (newOffset != chunk.offset && (offsetDelta = newOffset - chunk.offset) != 0) {
            chunk.offset = newOffset;
            Object[] values = table.values;
            long[] control = table.metadata;
            int lastGroup = control.length - 2;
            if (lastGroup < 0) {
                return true;
            }

            // Walk the map's control words; a control byte below 0x80 marks an occupied slot.
            int group = 0;
            while (true) {
                long controlWord = control[group];
                // Skips groups whose eight control bytes are all empty or deleted, since they hold
                // no spans.
                if ((~controlWord << 7 & controlWord & -9187201950435737472L) != -9187201950435737472L) {
                    // len is 8 for every group before the last and 7 for the last, after which the
                    // method returns.
                    int len = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < len; slot++) {
                        if ((255 & controlWord) < 128) {
                            ChunkSpan foundChunk = (ChunkSpan) values[(group << 3) + slot];
                            int chunkIndex = foundChunk.index;
                            // Example: moving the chunk at index 1 from offset 3 to 6 gives a
                            // delta of 3, so a span at index 2 becomes 5; a negative result leaves
                            // the index unchanged.
                            if (chunkIndex >= index && foundChunk != chunk) {
                                int newChunkIndex = chunkIndex + offsetDelta;
                                if (newChunkIndex >= 0) {
                                    foundChunk.index = newChunkIndex;
                                }
                            }
                        }

                        controlWord >>= 8;
                    }
                    if (len != 8) {
                        return true;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                group++;
            }
        }

        return true;
    }
}
