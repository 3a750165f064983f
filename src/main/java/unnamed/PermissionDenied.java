/*
 * Singleton value with code 1 and a fixed name.
 */
package unnamed;

public final class PermissionDenied extends ValueType
{

    public static final PermissionDenied INSTANCE;
    public static final int CODE = 1;

    static {
        PermissionDenied permissionDenied = new PermissionDenied();
        INSTANCE = permissionDenied;
    }

    @Override
    public final int code() {
        return CODE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionDenied)) {
            return false;
        }
        return true;
    }

    /**
     * Every PermissionDenied equals every other, so a constant hash stays consistent with equals
     * even when more instances are created through the default constructor.
     */
    @Override
    public final int hashCode() {
        return 834135330;
    }

    @Override
    public final String toString() {
        return "PermissionDenied";
    }
}
