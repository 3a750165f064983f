package net.daum.android.daum.data.dto.remote.specialsearch.flower

/**
 * One flower of a flower search response, as FlowerDTOJsonAdapter reads it; every field may be
 * absent.
 */
data class FlowerDTO(
    val nameSc: String? = null,
    val nameKr: String? = null,
    val cid: Int? = null,
    val prob: Float? = null,
    val rank: Int? = null,
    val linkDaum: String? = null,
    val flowerLang: String? = null,
)
