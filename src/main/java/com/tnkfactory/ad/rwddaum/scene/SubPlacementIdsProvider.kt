/*
 * Returns the five fixed sub-placement identifiers as a new array on each call.
 */
package com.tnkfactory.ad.rwddaum.scene

internal object SubPlacementIdsProvider : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf(
        "home_sub_cps_1",
        "home_sub_list_1",
        "home_sub_list_2",
        "home_sub_list_3",
        "home_sub_news_1"
    )
}
