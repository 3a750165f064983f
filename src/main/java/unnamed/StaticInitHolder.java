/*
 * Loading this class runs its static initializer, which creates one instance through InitBase's
 * constructor and then drops it.
 */
package unnamed;

public final class StaticInitHolder extends InitBase {
    static {
        new StaticInitHolder();
    }
}
