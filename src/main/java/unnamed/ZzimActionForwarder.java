/*
 * Delegate that writes one of four action fields of its target message. Each setter calls
 * ensureMutable before the write, then hands the value to the matching static setter on
 * ActionMessage.
 */
package unnamed;

public final class ZzimActionForwarder extends AbstractDelegate {
    public final void onFirstAction(ByteStringWrapper byteStringWrapper) {
        ensureMutable();
        // target is cast to ActionMessage, so the wrapped message must be one.
        ActionMessage.setFirstAction((ActionMessage) this.target, byteStringWrapper);
    }

    public final void onSecondAction(ByteStringWrapper byteStringWrapper) {
        ensureMutable();
        ActionMessage.setSecondAction((ActionMessage) this.target, byteStringWrapper);
    }

    public final void onThirdAction(ByteStringWrapper byteStringWrapper) {
        ensureMutable();
        ActionMessage.setThirdAction((ActionMessage) this.target, byteStringWrapper);
    }

    public final void onFourthAction(ByteStringWrapper byteStringWrapper) {
        ensureMutable();
        ActionMessage.setFourthAction((ActionMessage) this.target, byteStringWrapper);
    }

    public ZzimActionForwarder(GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
