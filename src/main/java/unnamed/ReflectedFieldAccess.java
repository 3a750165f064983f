/*
 * Adapts a DelegatingSink to ConcurrentStore, so reads and writes of one field on a given object
 * go through the sink's get and set.
 */
package unnamed;

public final class ReflectedFieldAccess
implements ConcurrentStore {
    public final DelegatingSink field;

    public ReflectedFieldAccess(DelegatingSink delegatingSink) {
        delegatingSink.getClass();
        this.field = delegatingSink;
    }

    public final Object getOrThrow(Object object) {
        DelegatingSink delegatingSink;
        DelegatingSink delegatingSink2 = delegatingSink = this.field;
        if ((object = delegatingSink2.get(object)) != null) {
            return object;
        }
        // When the field holds null, Logger3.report receives the field name; if that call returns,
        // null is returned.
        Logger3.report("Field ", delegatingSink.getName(), " is not set");
        return null;
    }

    /**
     * Returns null when the field was empty and has now been set, or when it already held an equal
     * value. Otherwise it returns the differing current value and leaves it unchanged.
     */
    @Override
    public final Object putIfAbsent(Object object, Object object2) {
        DelegatingSink delegatingSink = this.field;
        Object object3 = delegatingSink.get(object);
        if (object3 == null) {
            delegatingSink.set(object, object2);
            return null;
        }
        if (object3.equals(object2)) {
            return null;
        }
        return object3;
    }
}
