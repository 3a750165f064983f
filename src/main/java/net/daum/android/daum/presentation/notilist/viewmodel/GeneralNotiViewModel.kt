/*
 * Exposes a notification entity's fields for the general row layout. The image goes through
 * NotiListUtils.convertToCdnUrl, and the thumbnail is hidden when that result is blank.
 */
package net.daum.android.daum.presentation.notilist.viewmodel

import net.daum.android.daum.domain.entity.notilist.NotiEntity
import net.daum.android.daum.util.NotiListUtils

data class GeneralNotiViewModel(
    private val notiEntity: NotiEntity
) : NotiViewModel(notiEntity) {
    val feedTs = notiEntity.feedTs
    val thumbnailUrl = NotiListUtils.convertToCdnUrl(notiEntity.img)
    val thumbnailVisible = thumbnailUrl.isNotBlank()
    val subtitle = notiEntity.notiName
    val title = notiEntity.title
    val isNew = notiEntity.isNew
}
