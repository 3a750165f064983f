/*
 * One scheme history entry with source, request URL and a time serialized under the JSON key
 * "when".
 */
package net.daum.android.daum.core.datastore.scheme

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SchemeHistoryDataStoreModel(
    val sourceLabel: String? = null,
    val sourcePackage: String? = null,
    val requestUrl: String? = null,
    @SerialName("when") val time: Long = 0,
)
