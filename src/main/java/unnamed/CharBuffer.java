/*
 * Holds a char array with start and end bounds and a read position. For either kind, length is end
 * minus start; for example, start 2 and end 7 give 5.
 */
package unnamed;

public final class CharBuffer {
    public int position;
    public char[] buffer;
    public int start;
    public int end;
    public final int kind;

    public CharBuffer(int kind) {
        this.kind = kind;
    }

    public final int length() {
        int end;
        int start;
        switch (this.kind) {
            case 0:
                end = this.end;
                start = this.start;
                break;
            default:
                end = this.end;
                start = this.start;
                break;
        }
        return end - start;
    }

    @Override
    public final String toString() {
        // Returns an empty string for every kind, not the buffered characters.
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
