/*
 * Groups an integer status with flower entries; the empty companion allows extension members.
 */
package net.daum.android.daum.core.model.specialsearch

data class FlowerSearchResultModel(
    val status: Int,
    val result: List<FlowerSearchModel>
) {
    companion object
}
