/*
 * Immutable record for one flower search hit, with names, id and link.
 */
package net.daum.android.daum.core.model.specialsearch

data class FlowerSearchModel(
    val nameSc: String,
    val nameKr: String,
    val cid: Int,
    val linkDaum: String,
    val flowerLang: String
)
