/*
 * Maps the nullable flower search response onto its non-null domain entity. Each missing scalar
 * becomes an empty string or zero, and the result list is cleaned of nulls.
 */
package net.daum.android.daum.data.dto.remote.specialsearch.flower

import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerEntity
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity

/**
 * After this mapping, an absent field can't be told apart from a real empty string or zero. For
 * example, a missing status reads as 0.
 */
fun FlowerSearchResultDTO.toEntity() = FlowerSearchResultEntity(
    version = this.version.orEmpty(),
    status = this.status ?: 0,
    ref = this.ref.orEmpty(),
    created = this.created.orEmpty(),
    requestId = this.requestId.orEmpty(),
    procSecs = this.procSecs ?: 0F,
    tenthUrl = this.tenthUrl.orEmpty(),
    message = this.message.orEmpty(),
    result = this.result?.mapNotNull{
        // mapNotNull drops null list elements, so a result of [null, flower] yields one
        // FlowerEntity. A missing result list becomes an empty list.
        it?.let {
            FlowerEntity(
                nameSc = it.nameSc.orEmpty(),
                nameKr = it.nameKr.orEmpty(),
                cid = it.cid ?: 0,
                prob = it.prob ?: 0F,
                rank = it.rank ?: 0,
                linkDaum = it.linkDaum.orEmpty(),
                flowerLang = it.flowerLang.orEmpty()
            )
        }
    } ?: emptyList()
)

/**
 * The flower search response as FlowerSearchResultDTOJsonAdapter reads it; every field may be
 * absent.
 */
data class FlowerSearchResultDTO(
    val version: String? = null,
    val status: Int? = null,
    val ref: String? = null,
    val created: String? = null,
    val requestId: String? = null,
    val procSecs: Float? = null,
    val tenthUrl: String? = null,
    val message: String? = null,
    val result: List<FlowerDTO?>? = null,
)
