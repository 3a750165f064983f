/*
 * Converts a parsed NotiDTO into the domain NotiEntity and replaces each null with a fallback: 0,
 * false or an empty string.
 */
package net.daum.android.daum.data.dto.remote.notilist

import net.daum.android.daum.domain.entity.notilist.NotiEntity
import net.daum.android.daum.presentation.notilist.NotiType

/**
 * An explicit notiType takes precedence over parsing the type string. The raw string is also kept
 * in notiTypeString, where null becomes empty.
 */
fun NotiDTO.toEntity(notiType: NotiType? = null) = NotiEntity(
    type = notiType ?: NotiType.parse(type),
    feedTs = feedTs ?: 0,
    img = img.orEmpty(),
    impId = impId.orEmpty(),
    isNew = isNew ?: false,
    msgSeq = msgSeq ?: 0,
    notiIcon = notiIcon.orEmpty(),
    notiKey = notiKey.orEmpty(),
    notiName = notiName.orEmpty(),
    subtitle = subtitle.orEmpty(),
    title = title.orEmpty(),
    notiTypeString = type.orEmpty(),
    url = url.orEmpty(),
)
