/*
 * Serializable home header whose shortsIconUrl is read from the JSON key shortsIconLandingUrl and
 * is null when absent.
 */
package net.daum.android.daum.data.dto.remote.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeHeader(
    @SerialName("shortsIconLandingUrl")
    val shortsIconUrl: String? = null,
)
