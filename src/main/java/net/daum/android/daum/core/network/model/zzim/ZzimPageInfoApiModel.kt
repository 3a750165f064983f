/*
 * Serializable paging data from the network; each field defaults to null when its key is missing.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class ZzimPageInfoApiModel(
    val skipCount: Int? = null,
    val currentPage: Int? = null,
    val sizePerPage: Int? = null,
    val totalItemCount: Int? = null,
    val totalPageCount: Int? = null,
)
