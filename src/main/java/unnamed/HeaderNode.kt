package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A node of the home header's answer ([HomeHeaderAttributes.nodes]); CommonUtils.parseContent reads the first one's
 * data.items. GUESS: no file gives the node's JSON, so its names are the fields' own. The items stay raw JSON: their
 * models stay out of the build with CommonUtils.
 */
@Serializable
data class HeaderNode(
    @JvmField val data: HeaderNodeData? = null,
)

/** A home header node's data: its items. */
@Serializable
data class HeaderNodeData(
    @JvmField val items: List<JsonElement>? = null,
)
