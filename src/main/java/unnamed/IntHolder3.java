/*
 * Holds one int value that cannot change after construction.
 */
package unnamed;

public final class IntHolder3 {
    public final int value;

    public IntHolder3(int value) {
        this.value = value;
    }
}
