/*
 * Describes an atom whose declared size is too small for its header. The three-argument
 * constructor sets kind 0, and toString then prints type, size and minHeaderSize. The one-argument
 * constructor lets any kind be set, and every kind other than 0 falls back to Object.toString.
 */
package unnamed;

public final class AtomSizeError implements ParseIssue {
    public long size;
    public int type;
    public int minHeaderSize;
    public final int kind;

    public AtomSizeError(int type, long atomSize, int headerSize) {
        this.kind = 0;
        this.type = type;
        this.size = atomSize;
        this.minHeaderSize = headerSize;
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder("AtomSizeTooSmall{type=").append(Constants.atomTypeName(this.type)).append(", size=").append(this.size).append(", minHeaderSize=");
                return AncestorKeyFactory.appendTail(builder, this.minHeaderSize, "}");
            default:
                return super.toString();
        }
    }

    public AtomSizeError(int kind) {
        this.kind = kind;
    }
}
