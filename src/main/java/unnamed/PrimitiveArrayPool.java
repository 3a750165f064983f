/*
 * Describes one of two array kinds by an int: kind 0 stands for byte arrays with 1-byte elements
 * and the ByteArrayPool name, any other kind for int arrays with 4-byte elements and the
 * IntegerArrayPool name. getLength casts accordingly, so passing the other array type throws
 * ClassCastException.
 */
package unnamed;

public final class PrimitiveArrayPool {
    public final int kind;

    public PrimitiveArrayPool(int kind) {
        this.kind = kind;
    }

    public final int getElementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final int getLength(Object obj) {
        switch (this.kind) {
            case 0:
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    public final String getName() {
        switch (this.kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
