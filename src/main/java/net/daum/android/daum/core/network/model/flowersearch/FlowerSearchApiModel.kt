/*
 * One flower-search result decoded with kotlinx serialization. @SerialName maps snake_case JSON
 * keys such as name_kr onto camelCase properties, and every field defaults to null when its key is
 * absent.
 */
package net.daum.android.daum.core.network.model.flowersearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FlowerSearchApiModel(
    @SerialName("name_sc")
    val nameSc: String? = null,
    @SerialName("name_kr")
    val nameKr: String? = null,
    val cid: Int? = null,
    val prob: Float? = null,
    val rank: Int? = null,
    @SerialName("link_daum")
    val linkDaum: String? = null,
    @SerialName("flower_lang")
    val flowerLang: String? = null,
) {

    companion object
}
