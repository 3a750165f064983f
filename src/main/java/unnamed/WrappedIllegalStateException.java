/*
 * CodecDecoderException subclass that passes an IllegalStateException and a CodecInfoHolder
 * unchanged to the parent constructor.
 */
package unnamed;

public final class WrappedIllegalStateException extends CodecDecoderException {
    public WrappedIllegalStateException(IllegalStateException illegalStateException, CodecInfoHolder codecInfo) {
        super(illegalStateException, codecInfo);
    }
}
