/*
 * Holds a mutable position and length together with a fixed kind. It offers a readable toString
 * and a lookup from length to an integer code.
 */
package unnamed;

public final class SpanRange {

    public static final SpanRange EMPTY = new SpanRange(0, 0, 0);

    public final int kind;
    public int length;
    public int position;

    public SpanRange(int position, int length, int kind) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        // Only kind 0 gets the custom text, for example "SpanRange[position = 3, length = 5]".
        // Other kinds fall back to Object.toString.
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append(SpanRange.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.position);
                sb.append(", length = ");
                return StringConcat.concat(sb, length, "]");
            }
            default:
                return super.toString();
        }

    }

    /**
     * Returns a fixed code for the lengths 2, 5, 22, 23, 29 and 42, and 0 for any other length.
     * For example, length 5 gives 11 and length 7 gives 0.
     */
    public int mapLengthToCode() {
        int result;
        switch (length) {
            case 2: {
                result = 10;
                break;
            }
            default: {
                result = 0;
                break;
            }
            case 22: {
                result = 1073741824;
                break;
            }
            case 23: {
                result = 15;
                break;
            }
            case 29: {
                result = 12;
                break;
            }
            case 42: {
                result = 16;
                break;
            }
            case 5: {
                result = 11;
                break;
            }

        }
        return result;
    }

    /**
     * Sets only kind, leaving position and length at their default of 0.
     */
    public SpanRange(int kind) {
        this.kind = kind;
    }
}
