package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The home feed's user (HomeFeedResultApiModel.user). No file gives its fields and nothing reads them: it keeps none, so
 * the feed's user object decodes to this one empty model.
 */
@Serializable
data object UserApiModel

/** UserApiModel's serializer under the name HomeFeedResultSerializer reads. */
object UserApiModelSerializer : KSerializer<UserApiModel> by UserApiModel.serializer()
