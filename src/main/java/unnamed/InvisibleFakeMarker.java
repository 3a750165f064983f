/*
 * Provides one shared ScopeBase marker named "invisible_fake", created with its flag false.
 */
package unnamed;

public final class InvisibleFakeMarker extends ScopeBase {
    public static final InvisibleFakeMarker invisibleFake = new InvisibleFakeMarker("invisible_fake", false);

    public InvisibleFakeMarker(String name, boolean flag) {
        super(name, flag);
    }
}
