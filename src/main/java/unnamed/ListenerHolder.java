/*
 * Holds a listener owner, an enabled flag and a callback that starts as null.
 */
package unnamed;

public final class ListenerHolder {
    public final ListenerOwner owner;
    public boolean enabled;
    public DurationUnits callback = null;

    public ListenerHolder(ListenerOwner owner) {
        this.owner = owner;
    }
}
