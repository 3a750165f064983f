/*
 * Mutable bundle of positions, counters and a 256-entry int table, paired with a state object
 * picked by the constructor argument: variant 1 gets a ByteReader and every other value a
 * ByteBuffer2.
 */
package unnamed;

public final class LookupState {
    public boolean ready;
    public int limit;
    public int inputPos;
    public int outputPos;
    public int count;
    public final int[] table;
    public int pending;
    public final Object state;
    public int window;

    public LookupState(int variant) {
        switch (variant) {
            case 1:
                this.state = new ByteReader();
                this.table = new int[256];
                return;
            default:
                this.state = new ByteBuffer2();
                this.table = new int[256];
                return;
        }
    }
}
