/*
 * ResultSerializer that turns a failure into an UnknownHomeFeedSlotApiModel carrying the
 * throwable.
 */
package unnamed;

public final class FailureWrapperSerializer extends ResultSerializer {
    /**
     * Shared instance built on the UnknownHomeFeedSlotApiModel serializer with argument 0.
     */
    public static final FailureWrapperSerializer DEFAULT = new FailureWrapperSerializer(UnknownHomeFeedSlotApiModel.Companion.serializer(), 0);

    public FailureWrapperSerializer(Serializer serializer, int i) {
        super(serializer, i);
    }

    @Override
    public final Object onFailure(Throwable throwable) {
        return new UnknownHomeFeedSlotApiModel(throwable);
    }
}
