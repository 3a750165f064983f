/*
 * Serializable home configuration, where header stays null if the JSON omits it.
 */
package net.daum.android.daum.data.dto.remote.home

import kotlinx.serialization.Serializable

@Serializable
data class HomeConfigApiModel(
    val header: HomeHeader? = null,
)
