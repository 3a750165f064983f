/*
 * Concrete CopyableBase with an empty constructor and a copy constructor that delegates to the
 * base.
 */
package unnamed;

public final class DefaultCopyable extends CopyableBase {
    public DefaultCopyable() {
    }

    public DefaultCopyable(CopyableBase source) {
        super(source);
    }
}
