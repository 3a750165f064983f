/*
 * Maps a combined search-origin and search-kind integer to a short DA code string. Each key is a
 * type constant (upper bits) OR-ed with a kind constant (low byte). The constructor fills a
 * SparseArray once, and getSearchDaParam only reads it. Codes that are not table keys, such as the
 * voice, music, flower and weather ones, are exposed as separate string constants.
 */
package net.daum.android.daum.search

import android.util.SparseArray

class SearchDaParam {

    /**
     * Keys are built with bitwise OR, so any combination not registered in init has no entry.
     */
    private val searchMap = SparseArray<String>()

    /**
     * TYPE_TOP_SEARCH is 0, so in the first group the bare kind values are the keys for top
     * search.
     */
    init {
        searchMap.put(TOTAL_SEARCH, "YZR")
        searchMap.put(SUGGEST_SEARCH, "UME")
        searchMap.put(HISTORY_SEARCH, "BJE")
        searchMap.put(HISTORY_IN_SUGGEST_SEARCH, "BSZ")

        // Example key: 0x02000000 or 0x01 = 0x02000001.
        searchMap.put(TYPE_TOOLBAR_SEARCH or TOTAL_SEARCH, "NVA")
        searchMap.put(TYPE_TOOLBAR_SEARCH or SUGGEST_SEARCH, "NVB")
        searchMap.put(TYPE_TOOLBAR_SEARCH or HISTORY_SEARCH, "NVD")
        searchMap.put(TYPE_TOOLBAR_SEARCH or HISTORY_IN_SUGGEST_SEARCH, "NVC")

        searchMap.put(TYPE_1x1_SEARCH or TOTAL_SEARCH, "1SA")
        searchMap.put(TYPE_1x1_SEARCH or SUGGEST_SEARCH, "1SB")
        searchMap.put(TYPE_1x1_SEARCH or HISTORY_SEARCH, "1SD")
        searchMap.put(TYPE_1x1_SEARCH or HISTORY_IN_SUGGEST_SEARCH, "1SC")

        searchMap.put(TYPE_4x1_SEARCH or TOTAL_SEARCH, "4SA")
        searchMap.put(TYPE_4x1_SEARCH or SUGGEST_SEARCH, "4SB")
        searchMap.put(TYPE_4x1_SEARCH or HISTORY_SEARCH, "4SD")
        searchMap.put(TYPE_4x1_SEARCH or HISTORY_IN_SUGGEST_SEARCH, "4SC")

        searchMap.put(TYPE_4x1_SPECIAL_SEARCH or TOTAL_SEARCH, "4TA")
        searchMap.put(TYPE_4x1_SPECIAL_SEARCH or SUGGEST_SEARCH, "4TB")
        searchMap.put(TYPE_4x1_SPECIAL_SEARCH or HISTORY_SEARCH, "4TD")
        searchMap.put(TYPE_4x1_SPECIAL_SEARCH or HISTORY_IN_SUGGEST_SEARCH, "4TC")

        searchMap.put(TYPE_SIMPLE_SEARCH or TOTAL_SEARCH, "AC1")
        searchMap.put(TYPE_SIMPLE_SEARCH or HISTORY_SEARCH, "AC2")
        searchMap.put(TYPE_SIMPLE_SEARCH or SUGGEST_SEARCH, "AC3")
        searchMap.put(TYPE_SIMPLE_SEARCH or HISTORY_IN_SUGGEST_SEARCH, "AC4")
    }

    companion object {

        const val EXTRA_DA_PARAM = "DA"
        const val FORMAT_DA_PARAM = "&DA=%s"
        const val DA_PARAM_KEY = "DA"

        const val EXTRA_DA_TYPE = "daFlag"

        /**
         * The kind values share low bits (HISTORY_SEARCH 0x03 = 0x01|0x02), so a kind is
         * identified by its whole low byte, not by testing single bits.
         */
        const val TOTAL_SEARCH = 0x01
        const val DA_ADDRESSBAR_TOTAL_SEARCH = "JUA"

        const val SUGGEST_SEARCH = 0x02
        const val DA_ADDRESSBAR_SUGGEST_SEARCH = "JUB"

        const val HISTORY_IN_SUGGEST_SEARCH = 0x06
        const val DA_ADDRESSBAR_HISTORY_IN_SUGGEST_SEARCH = "JUC"

        const val HISTORY_SEARCH = 0x03

        const val TYPE_TOP_SEARCH = 0x00000000

        const val TYPE_TOOLBAR_SEARCH = 0x02000000

        /**
         * The 4x1 types differ only in their third hex digit (0x41100000 vs 0x41200000), so they
         * give different keys.
         */
        const val TYPE_1x1_SEARCH = 0x11000000
        const val TYPE_4x1_SPECIAL_SEARCH = 0x41200000
        const val TYPE_4x1_SEARCH = 0x41100000
        const val TYPE_4x1_SEARCH_POPUP = 0x00010000

        const val TYPE_SIMPLE_SEARCH = 0x04000000

        /**
         * These popup values and TYPE_4x1_SEARCH_POPUP are never registered in searchMap, so
         * lookups that include them return null.
         */
        const val POPUP_VOICE_SEARCH = 0x00000010
        const val POPUP_MUSIC_SEARCH = 0x00000020
        const val POPUP_FLOWER_SEARCH = 0x00000030

        const val DA_SEARCH_LAYER_VOICE_SEARCH = "VOS"
        const val DA_1x1_VOICE_SEARCH = "1SF"
        const val DA_4x1_SPECIAL_VOICE_SEARCH = "4SF"
        const val DA_SIMPLE_VOICE_SEARCH = "ACF"

        const val DA_SEARCH_LAYER_MUSIC_SEARCH = "WHO"
        const val DA_1x1_MUSIC_SEARCH = "1SG"
        const val DA_4x1_SPECIAL_MUSIC_SEARCH = "4SG"
        const val DA_SIMPLE_MUSIC_SEARCH = "ACG"

        const val DA_SEARCH_LAYER_FLOWER_SEARCH = "FLW"
        const val DA_1x1_IMAGE_SEARCH = "1SE"
        const val DA_4x1_SPECIAL_FLOWER_SEARCH = "4SW"
        const val DA_SIMPLE_FLOWER_SEARCH = "ACW"

        const val DA_4x1_WEATHER = "4WH"
        const val DA_WEATHER_DIALOG_WEATHER = "G27"
        const val DA_WEATHER_DIALOG_MORE = "G29"
        const val DA_WEATHER_DIALOG_AIR = "G28"
    }

    /**
     * Returns null when the key was not put in init.
     */
    fun getSearchDaParam(key: Int): String? {
        return searchMap.get(key)
    }
}
