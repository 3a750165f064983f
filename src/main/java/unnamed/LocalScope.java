/*
 * Final ScopeBase subclass exposing one shared instance named "local", flag false.
 */
package unnamed;

public final class LocalScope extends ScopeBase {

    public static final LocalScope LOCAL = new LocalScope("local", false);

    public LocalScope(String str, boolean z) {
        super(str, z);
    }
}
