/*
 * Hands out the single serializer instance kept by FeedbackRequestParamSerializerHolder.
 */
package unnamed;

public final class FeedbackRequestParamSerializers {
    public final Serializer serializer() {
        return FeedbackRequestParamSerializerHolder.serializer;
    }
}
