/*
 * Splits text into fixed windows of 4000 characters, where each chunk starts at the offset it is
 * given.
 */
package unnamed;

public final class Chunk4000OffsetMapper extends CharSplitterBase {


    public final int startOffset(int i) {
        return i;
    }


    public final int nextOffset(int i) {
        // A next chunk exists only if it starts inside the text: for length 9000, offsets go 0,
        // 4000, 8000, then -1 because 12000 is past the end.
        int nextIndex = i + 4000;
        if (nextIndex < this.text.length()) {
            return nextIndex;
        }
        return -1;
    }
    public Chunk4000OffsetMapper(CharSequence str) {
        super(str);
    }
}
