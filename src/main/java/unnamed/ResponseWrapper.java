package unnamed;

/**
 * Adds nothing to MessageBuilder; all behavior comes from the superclass.
 */
public final class ResponseWrapper extends MessageBuilder {
    public ResponseWrapper(GeneratedMessage2 info) {
        super(info);
    }

}
