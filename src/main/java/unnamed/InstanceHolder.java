/*
 * At class load, under the ContextHolder class monitor, a CameraPresenceSource is created and
 * stored in ContextHolder.instance if none is there yet, and that value is kept in instance.
 */
package unnamed;

public abstract class InstanceHolder {

    public static final CameraPresenceSource instance;

    static {
        synchronized (ContextHolder.class) {
            if (ContextHolder.instance == null) {
                CameraPresenceSource i = new CameraPresenceSource();
                synchronized (ContextHolder.class) {
                    if (ContextHolder.instance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    ContextHolder.instance = i;
                }
            }
            // A value already stored in ContextHolder wins over creating a new one.
            instance = ContextHolder.instance;
        }
    }
}
