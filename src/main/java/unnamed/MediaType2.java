/*
 * Media kinds with integer codes; UNKNOWN uses -1 for unrecognized types.
 */
package unnamed;

public enum MediaType2 {
    IMAGE(1),
    VIDEO(2),
    UNKNOWN(-1);

    public final int value;

    MediaType2(int i) {
        this.value = i;
    }
}
