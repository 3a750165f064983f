/*
 * Adds nothing to MessageBuilder beyond a constructor that hands it the source.
 */
package unnamed;

public final class SequentialEventWrapper extends MessageBuilder {
    public SequentialEventWrapper(MessageSource source) {
        super(source);
    }
}
