// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. One ad of an offerwall list, as the reward server lists it (app_id, app_nm, title, link).
package com.tnkfactory.ad.off.data

import com.tnkfactory.framework.vo.ValueObject

class AdListVo(
    val appId: Long,
    val app_nm: String,
    val title: String,
    /** Where a click on the ad leads, when the server gives it. */
    val link: String?,
) {
    /** Set when the ad failed to load or join; such ads are not suggested. */
    var onError: Boolean = false

    companion object {
        /** One ad per row of [list]. */
        fun parse(list: ValueObject): List<AdListVo> = (0 until list.size()).map { row ->
            AdListVo(
                list.getLong(row, "app_id"),
                list.getString(row, "app_nm", "") ?: "",
                list.getString(row, "title", "") ?: "",
                list.getString(row, "link", null),
            )
        }
    }
}
