package unnamed

import com.tellador.flux.core.model.StreamInfo

/** The stream chosen from a KAMP edge response, with the edge's refresh token if it sent one. */
data class EdgeStreamResult(
    val streamInfo: StreamInfo,
    val refreshToken: String?,
)
