/*
 * Adds nothing to JsonCodec; it passes both arguments to its constructor.
 */
package unnamed;

public final class BaseAdapterHolder extends JsonCodec {

    public BaseAdapterHolder(AdapterContext clickContext, CallbackRegistry argumentsKeyValue) {
        super(clickContext, argumentsKeyValue);
    }
}
