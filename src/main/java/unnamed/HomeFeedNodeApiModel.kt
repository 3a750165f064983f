package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A node of the home feed's answer ([HomeFeedResultApiModel.nodes]); PageBuilder reads the first one's data.items.
 * GUESS: no file gives the node's JSON, so its names are the fields' own. The items stay raw JSON: their resolver
 * (FeedSlotSerializer, by "uiType") and the slot models stay out of the build with PageBuilder.
 */
@Serializable
data class HomeFeedNodeApiModel(
    @JvmField val data: HomeFeedNodeDataApiModel? = null,
)

/** A home feed node's data: its slots. */
@Serializable
data class HomeFeedNodeDataApiModel(
    @JvmField val items: List<JsonElement>? = null,
)
