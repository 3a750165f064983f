/*
 * ResultSerializer for UnknownHomeFeedSlotWidgetApiModel whose onFailure wraps the error in a
 * model instance; unlike DecodingResultSerializer, it does not override transform.
 */
package unnamed;

public final class ResultWrapperSerializer extends ResultSerializer {
    public static final ResultWrapperSerializer SERIALIZER = new ResultWrapperSerializer(UnknownHomeFeedSlotWidgetApiModel.Companion.serializer(), 0);

    public ResultWrapperSerializer(KSerializer<UnknownHomeFeedSlotWidgetApiModel> serializer, int i) {
        super(serializer, i);
    }

    @Override
    public final Object onFailure(Throwable error) {
        return new UnknownHomeFeedSlotWidgetApiModel(error);
    }
}
