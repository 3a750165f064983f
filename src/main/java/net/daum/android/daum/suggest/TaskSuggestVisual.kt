/*
 * Asks the visual search server for suggestions to a query and turns each returned sub-keyword
 * into a SuggestItem of type 4. Each item is passed to the emitter given by createObservable.
 * While it runs, the task records the response's tltm and counts items in sugo, so both reflect
 * the most recent response. Only the first suggestion may carry several meta entries as separate
 * sub-suggestions. Later suggestions just copy their first meta entry onto themselves. The nested
 * classes give the JSON shape the response is parsed into.
 */
package net.daum.android.daum.suggest

import android.text.TextUtils

import aj.a_2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ii.g_2
import ii.h_2

import net.daum.android.daum.net.VisualSearchServer
import net.daum.android.framework.net.NetworkManager

import ti.b_2
import ti.j_2

class TaskSuggestVisual : TaskSuggest(), WebSuggest {
    /**
     * Running 1-based count of suggestions built from the current response. It also serves as each
     * item's index.
     */
    override var sugo = 0
        private set
    override var tltm: String? = null
        private set

    companion object {
        /**
         * Without a network connection, or with an empty query, nothing is called on the emitter
         * at all.
         */
        private fun emitVisualSuggestions(query: String, task: TaskSuggestVisual, emitter: h_2<SuggestItem>) {
            if (NetworkManager.isNetworkConnected() && !TextUtils.isEmpty(query)) {
                val result = VisualSearchServer.suggest().get(query).b()
                // A null response builds no items, but emitter.a is still called below.
                result?.run {
                    task.tltm = tltm
                    // Reset before counting, so indexes restart at 1 for each response.
                    task.sugo = 0

                    // Null sub-keys are dropped and are not counted in sugo.
                    subkeys?.filterNotNull()
                            ?.forEach { subKey ->
                                task.sugo++
                                val highlight = subKey.highlighted
                                val group = SuggestItem().apply {
                                    name = subKey.keyword
                                    this.query = subKey.keyword
                                    type = 4
                                    index = task.sugo
                                    if (highlight != null) {
                                        highlightList = highlight
                                    }
                                }
                                subKey.meta?.let { meta ->
                                    val metaCnt = (subKey.metaCnt ?: 0)
                                    // Caps the advertised count at the real list size, with a
                                    // missing count taken as 0. For example, metaCnt 3 with two
                                    // meta entries gives mc 2, and metaCnt null gives 0, which
                                    // skips meta entirely.
                                    val mc = metaCnt.coerceAtMost(meta.size)
                                    if (mc > 0) {
                                        // The first suggestion lists each of its meta entries as a separate sub-suggestion
                                        if (task.sugo == 1 && mc > 1) {
                                            (0 until mc).forEach { i ->
                                                meta[i]?.let { m ->
                                                    SuggestItem().apply {
                                                        name = subKey.keyword
                                                        // The first sub-suggestion always searches the plain
                                                        // keyword. Later ones use their own mq when it is
                                                        // non-empty. With mc 2, the items get d "1" and "2",
                                                        // and the second one queries its mq.
                                                        this.query = if (i > 0 && !TextUtils.isEmpty(m.mq)) m.mq else subKey.keyword
                                                        type = 4
                                                        index = task.sugo
                                                        collectionCode = m.collCode
                                                        contentId = m.contKey
                                                        thumbnail = m.img
                                                        metaInfo = m.info
                                                        // d follows the position i, so a null meta entry
                                                        // leaves a gap in the numbering rather than shifting
                                                        // later entries down.
                                                        d = (i + 1).toString()
                                                        if (highlight != null) {
                                                            highlightList = highlight
                                                        }
                                                        group.addMetaSuggest(this)
                                                    }
                                                }
                                            }
                                        } else {
                                            // Reached when this is not the first suggestion, or
                                            // when mc is 1. A null first entry leaves the group
                                            // without meta fields.
                                            meta[0]?.let { m ->
                                                group.collectionCode = m.collCode
                                                group.contentId = m.contKey
                                                group.thumbnail = m.img
                                                group.metaInfo = m.info
                                                group.d = "1"
                                            }
                                        }
                                    }
                                }
                                // Each group is emitted whether or not it received meta data, in
                                // response order.
                                emitter.f(group)
                            }
                }
                emitter.a()
            }
        }
    }

    /**
     * Passes emitVisualSuggestions to b_2 as the emitting block, with this task as the place to
     * record sugo and tltm. takeCount is passed to f as a Long.
     */
    override fun createObservable(query: String, takeCount: Int): g_2<SuggestItem> {
        return j_2(
                b_2<SuggestItem> { emitter -> emitVisualSuggestions(query, this, emitter) }
                        .e(a_2.b))
                .f(takeCount.toLong())
    }

    /**
     * Mutable holders with null defaults. Fields absent from the JSON keep these defaults.
     */
    @JsonClass(generateAdapter = true)
    class VisualSuggestResult {
        @Json(name = "tltm")
        var tltm: String? = null

        @Json(name = "q")
        var q: String? = null

        @Json(name = "subkeys")
        var subkeys: List<SubKey?>? = null

        @JsonClass(generateAdapter = true)
        class SubKey {
            @Json(name = "metaCnt")
            var metaCnt: Int? = 0

            @Json(name = "meta")
            var meta: List<Meta?>? = null

            @Json(name = "keyword")
            var keyword: String? = null

            @Json(name = "highlighted")
            var highlighted: List<List<Int?>?>? = null
        }

        @JsonClass(generateAdapter = true)
        class Meta {
            @Json(name = "collCode")
            var collCode: String? = null

            @Json(name = "contKey")
            var contKey: String? = null

            @Json(name = "img")
            var img: String? = null

            @Json(name = "info")
            var info: String? = null

            @Json(name = "mq")
            var mq: String? = null
        }
    }
}
