/*
 * Builder that only hands the given GeneratedMessage to MessageBuilder2's constructor.
 */
package unnamed;

public final class GeneratedMessageBuilder extends MessageBuilder2 {
    public GeneratedMessageBuilder(GeneratedMessage message) {
        super(message);
    }
}
