/*
 * ScopeBase subtype with one shared instance, INHERITED, built with the name "inherited" and a
 * false flag.
 */
package unnamed;

public final class InheritedFlag extends ScopeBase {
    public static final InheritedFlag INHERITED = new InheritedFlag("inherited", false);

    public InheritedFlag(String str, boolean z) {
        super(str, z);
    }
}
