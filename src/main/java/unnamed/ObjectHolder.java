/*
 * An AdEvent with no members, exposed as one shared instance through INSTANCE.
 */
package unnamed;

public final class ObjectHolder implements AdEvent {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
