/*
 * Final AnimationTrack subclass that adds nothing and passes its DelegateLauncher straight to the
 * superclass constructor.
 */
package unnamed;

public final class ProxyHolder extends AnimationTrack {
    public ProxyHolder(DelegateLauncher delegateLauncher) {
        super(delegateLauncher);
    }
}
