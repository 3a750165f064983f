package unnamed

import kotlinx.serialization.KSerializer

/** HomeFeedResultApiModel's companion: its serializer, where kotlinx looks for a Java class's one. */
class HomeFeedResultApiModelCompanion {
    fun serializer(): KSerializer<HomeFeedResultApiModel> = HomeFeedResultSerializer.INSTANCE
}
