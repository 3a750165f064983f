/*
 * Runnable that delivers a stored x/y position to the position listener of one of two host types.
 * The host type is chosen by a kind code fixed at construction, so a position can be captured now
 * and delivered when the task runs later.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final int xPos;
    public final int yPos;
    public final CallbackHost target;

    /**
     * Arguments come in the order host, x, y, kind. All fields are final, so each instance
     * delivers one fixed position.
     */
    public CallbackRunnable2(CallbackHost callbackHost, int i, int i2, int i3) {
        this.kind = i3;
        this.xPos = i;
        this.yPos = i2;
        this.target = callbackHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.yPos;
        int i3 = this.xPos;
        CallbackHost host = this.target;
        // Kind 0 casts the host to PrimaryCallbackHost and any other value casts it to
        // SecondaryCallbackHost, so a host of the wrong type for its kind fails with
        // ClassCastException.
        switch (i) {
            case 0:
                PrimaryCallbackHost primaryHost = (PrimaryCallbackHost) host;
                PositionListener listener = primaryHost.positionListener;
                // If the listener is null when the task runs, the position is dropped silently.
                if (listener != null) {
                    listener.onPosition(i3, i2);
                    break;
                }
                break;
            default:
                SecondaryCallbackHost secondaryHost = (SecondaryCallbackHost) host;
                PositionListener listener2 = secondaryHost.positionListener;
                if (listener2 != null) {
                    listener2.onPosition(i3, i2);
                    break;
                }
                break;
        }
    }
}
