/*
 * Holds the parsed SearchWordBest groups, each a Set of keyword items. getKeywords returns a fresh
 * copy of the items of one group picked at random. It returns null when there are no groups or the
 * picked group has no item list.
 */
package net.daum.android.daum.search.recommend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Random

@JsonClass(generateAdapter = true)
data class TopKeywordsResult constructor(
    @param:Json(name = "SearchWordBest") val result: List<Set>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Set(
        @param:Json(name = "item") val items: List<TopKeywordItem>? = null
    )

    private fun randomSet(): Set? {
        val result = this.result
        if (result != null && result.isNotEmpty()) {
            // nextInt(size) yields 0 to size-1, so repeated calls can return different groups.
            return result.get(Random().nextInt(result.size))
        }
        return null
    }

    fun getKeywords(): List<TopKeywordItem>? {
        val random = randomSet()
        if (random != null) {
            val items = random.items
            if (items != null) {
                return items.toList()
            }
        }
        return null
    }
}
