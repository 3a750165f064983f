/*
 * Wraps a serialized service list; missing items decode as null.
 */
package net.daum.android.daum.sidemenuv2.entity

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedServicesResult (
    val items : List<Service?>? = null
)
