/*
 * Serializable tag list with paging; the list, its entries and paging may each be null.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class ZzimTagListResultApiModel(
    val tags: List<ZzimTagApiModel?>? = null,
    val paging: ZzimPageInfoApiModel? = null,
)
