package unnamed

import kotlinx.serialization.KSerializer

/** FeedbackRequestParam's companion: its serializer, where kotlinx looks for a Java class's one. */
class FeedbackRequestParamCompanion {
    fun serializer(): KSerializer<FeedbackRequestParam> = FeedbackRequestParamSerializer.INSTANCE
}
