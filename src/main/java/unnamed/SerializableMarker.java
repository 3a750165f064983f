/*
 * Serializable marker type whose Companion is the shared Companion3 instance.
 */
package unnamed;

@WithSerializer
public interface SerializableMarker {
    public static final Companion3 Companion = Companion3.INSTANCE;
}
