/*
 * Passes a value codec and callback registry unchanged to JsonCodec.
 */
package unnamed;

public final class PairedRequestWrapper extends JsonCodec {
    public PairedRequestWrapper(ValueCodec codec, CallbackRegistry callbackRegistry) {
        super(codec, callbackRegistry);
    }
}
