/*
 * Shares a NO_OWNER marker and creates Mutex2 instances built with false.
 */
package unnamed;

public abstract class OwnerlessLocks {
    public static final SentinelMarker NO_OWNER = new SentinelMarker("NO_OWNER", 2);

    public static Mutex2 createLock() {
        return new Mutex2(false);
    }
}
