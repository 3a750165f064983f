/*
 * Permission request that wraps a listener. Two requests are equal only when they hold the same
 * listener instance.
 */
package unnamed;

public final class RequestLocationPermission extends PermissionRequest {
    public final PermissionListener permissionListener;

    public RequestLocationPermission(PermissionListener permissionListener2) {
        this.permissionListener = permissionListener2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestLocationPermission)) {
            return false;
        }
        // Listeners are compared by reference, not by equals, so two distinct listeners with equal
        // state make different requests.
        return this.permissionListener == ((RequestLocationPermission) obj).permissionListener;
    }

    @Override
    public final int hashCode() {
        return this.permissionListener.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestLocationPermission(permissionListener=" + this.permissionListener + ")";
    }
}
