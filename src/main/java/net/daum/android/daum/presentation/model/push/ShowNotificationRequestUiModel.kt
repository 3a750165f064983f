/*
 * Request data for showing one push notification: texts, service key, sequence number, links,
 * images, campaign code and the needTiara flag.
 */
package net.daum.android.daum.presentation.model.push

import net.daum.android.daum.push.PushServiceKeyUiModel

internal data class ShowNotificationRequestUiModel(
    val title: String?,
    val message: String?,
    val serviceKey: PushServiceKeyUiModel,
    val msgSeq: Long?,
    val url: String?,
    val imageUrl: String?,
    val bigIconUrl: String?,
    val campaignCode: String?,
    val needTiara: Boolean
)
