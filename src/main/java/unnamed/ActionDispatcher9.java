/*
 * Registers the Cursorable passed to invoke together with the stored PendingSync on the owning
 * RemoteApi2. switchId 0 hands the pair to owner.callbacks.attach, and any other value hands it to
 * owner.observers.register. Each call returns the constant aih.a.
 */
package unnamed;

public final class ActionDispatcher9 implements s97 {
    public final int switchId;
    
    public final PendingSync listener;
    public final RemoteApi2 owner;

    public ActionDispatcher9(final RemoteApi2 owner, final PendingSync listener, final int switchId) {
        this.switchId = switchId;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o) {
        int switchId_here = this.switchId;
        aih unit_here = aih.a;
        PendingSync listener_here = this.listener;
        RemoteApi2 remoteApi_here = this.owner;
        Cursorable storePage_here;
        switch(switchId_here) {
            // Every switchId except 0 lands here, and the cast throws ClassCastException before
            // anything is registered when o is not a Cursorable.
            default:
                storePage_here = (Cursorable)o;
                remoteApi_here.observers.register(storePage_here, listener_here);
                return unit_here;
            case 0:
                storePage_here = (Cursorable)o;
                remoteApi_here.callbacks.attach(storePage_here, listener_here);
                return unit_here;
        }
    }
}
