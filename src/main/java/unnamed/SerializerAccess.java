/*
 * Instance-method access to the OperateSlotSerializer3 singleton serializer.
 */
package unnamed;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return OperateSlotSerializer3.INSTANCE;
    }
}
