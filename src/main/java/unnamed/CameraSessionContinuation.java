/*
 * Continuation frame that re-enters CameraSessionOpener.open with itself as the frame.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public final class CameraSessionContinuation extends ContinuationBase {
    public CameraHandle handle;
    public CameraSessionChecker checker;
    public SessionConfiguration configuration;
    public Object result;
    public int label;
    public final CameraSessionOpener opener;

    public CameraSessionContinuation(CameraSessionOpener context, ContinuationBase handler) {
        super(handler);

        this.opener = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before calling open with a null
        // first argument; open's return value is passed straight back.
        this.label = this.label | Integer.MIN_VALUE;
        Object ret = this.opener.open(null, this);
        return ret;
    }
}
