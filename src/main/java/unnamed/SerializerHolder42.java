/*
 * Hands out the shared UnknownHomeFeedSlotIssueApiModelSerializer singleton as its serializer.
 */
package unnamed;

public final class SerializerHolder42 {

    public final Serializer serializer() {
        return UnknownHomeFeedSlotIssueApiModelSerializer.INSTANCE;
    }
}
