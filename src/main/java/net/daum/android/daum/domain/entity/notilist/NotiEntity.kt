package net.daum.android.daum.domain.entity.notilist

import net.daum.android.daum.presentation.notilist.NotiType
import net.daum.android.daum.presentation.notilist.viewmodel.GeneralNotiViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.LoadingNotiViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.LottoNotiViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel
import net.daum.android.daum.util.ext.isNumber

/**
 * Notification logic 용 Entity
 *  @param notiType [NotiType]
 *  @param feedTs Feed timestamp
 *  @param img 이미지 주소
 *  @param impId impression id
 *  @param isNew 새 알림 여부
 *  @param msgSeq 메시지 순번
 *  @param notiIcon 아이콘 이름
 *  @param notiKey 알림 키
 *  @param notiName 출처 이름
 *  @param subtitle 푸시 메시지 본문의 세부 내용
 *  @param title 푸시 메시지 제목
 *  @param type 푸시 타입
 *  @param url 해당 푸시 클릭시 이동할 Url
 */
data class NotiEntity(
    val notiType: NotiType,

    val feedTs: Long,
    val img: String,
    val impId: String,
    val isNew: Boolean,
    val msgSeq: Long,
    val notiIcon: String,
    val notiKey: String,
    val notiName: String,
    val subtitle: String,
    val title: String,
    val type: String,
    val url: String,
)

/**
 * Returns null only for a LOTTO entry whose subtitle does not parse, so callers must skip nulls.
 */
fun NotiEntity.toViewModel(): NotiViewModel? {
    return when (notiType) {
        NotiType.GENERAL -> GeneralNotiViewModel(this)

        /**
         * 로또 알림은 subtitle 에서 번호 7개를 다시 파싱하여 새 LottoNotiViewModel 을 생성함.
         * 형식이 맞지 않으면 null
         */
        NotiType.LOTTO -> {
            // Splits on commas and plus signs, so "1, 5, 12, 23, 34, 41 + 7" gives the seven
            // trimmed items 1 to 41 and 7.
            val numbers =
                subtitle.split(",|\\+".toRegex()).map { it.trim() }
                    .let { arr ->
                        arr.takeIf {
                            it.size == 7 && it.all { item ->
                                item.isNumber()
                            }
                        }
                    }

            numbers?.let {
                LottoNotiViewModel(this, numbers)
            }
        }

        // Loading rows take only the current time; none of the entity's fields are used.
        NotiType.LOADING -> LoadingNotiViewModel(System.currentTimeMillis())

        NotiType.FOOTER -> NotiViewModel(this)
    }
}
