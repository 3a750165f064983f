/*
 * Builds one shared default RequestMessage when the class loads: a new builder is marked mutable,
 * its type is set on the message being built, and the result is built once.
 */
package unnamed;

public final class DefaultRequestHolder {
    public static final RequestMessage defaultInstance;

    static {
        AbstractDelegate builder = RequestMessage.newBuilder();
        builder.markMutable();
        RequestMessage.setType((RequestMessage) builder.message, "E");
        defaultInstance = (RequestMessage) builder.build();
    }
}
