/*
 * Footer list entry built from an empty FOOTER-typed NotiDTO. It carries the count of the other
 * rows, which FooterNotiHolder uses to size it.
 */
package net.daum.android.daum.presentation.notilist.viewmodel

import net.daum.android.daum.data.dto.remote.notilist.NotiDTO
import net.daum.android.daum.data.dto.remote.notilist.toEntity
import net.daum.android.daum.presentation.notilist.NotiType

data class FooterViewModel(
    val itemCountExceptThis: Int
) : NotiViewModel(NotiDTO().toEntity(NotiType.FOOTER))
