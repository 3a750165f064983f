/*
 * One flower history entry; all fields default to zero or empty strings.
 */
package net.daum.android.daum.core.model.history

data class FlowerHistoryModel(
    val id: Int = 0,
    val flowerId: Int = 0,
    val flowerName: String = "",
    val scientificName: String = "",
    val flowerLang: String = "",
    val timestamp: String = "",
    val url: String = "",
)
