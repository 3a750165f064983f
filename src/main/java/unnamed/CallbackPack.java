/*
 * Concrete pack that hands its owner and callback array straight to CallbackPackBase and adds
 * nothing.
 */
package unnamed;

public final class CallbackPack extends CallbackPackBase {
    public CallbackPack(PackOwner owner, PackCallback[] callbacks) {
        super(owner, callbacks);
    }
}
