/*
 * Lotto row entry that pairs a notification entity with its drawn numbers as strings.
 * LottoNotiHolder turns these strings into ball levels, and LOTTO_NUMBER_COUNT matches its seven
 * number views.
 */
package net.daum.android.daum.presentation.notilist.viewmodel

import net.daum.android.daum.domain.entity.notilist.NotiEntity

data class LottoNotiViewModel(
    private val notiEntity: NotiEntity,
    val lottoNumbers: List<String>
) : NotiViewModel(notiEntity) {
    val feedTs = notiEntity.feedTs
    val subtitle = notiEntity.notiName
    val isNew = notiEntity.isNew

    companion object {
        const val LOTTO_NUMBER_COUNT = 7
    }
}
