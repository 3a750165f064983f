package unnamed;

/**
 * Passes the message on to its superclass together with a fixed 0.
 */
public final class DefaultNamedEntity extends UnknownDirectionException {
    public DefaultNamedEntity(String str) {
        super(str, 0);
    }
}
