package com.kakao.tv.shortform.sheet.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * 메뉴 아이템 ADT.
 */
sealed interface MenuItem : Parcelable {
    /**
     * 메뉴 고유 ID.
     */
    val id: Int

    /**
     * 컨텐츠 메뉴 아이템.
     *
     * @param[id]       메뉴 고유 ID
     * @param[title]    메뉴 타이틀
     * @param[icon]     아이콘 리소스 ID
     * @param[value]    컨텐츠 값
     * @see[MenuItem]
     */
    @Parcelize
    data class Content internal constructor(
        override val id: Int,
        val title: String,
        @DrawableRes
        val icon: Int?,
        val value: String?,
    ) : MenuItem

    /**
     * 선택형 아이템.
     *
     * @param[id]           메뉴 고유 ID
     * @param[title]        메뉴 타이틀
     * @param[checked]      체크 상태
     * @param[disabled]     비활성화 상태
     * @param[icon]         아이콘 리소스 ID
     * @param[value]        값
     * @param[visibleCheck] 체크 아이콘 노출 여부
     * @param[visibleSwitch] 스위치 노출 여부
     * @see[MenuItem]
     */
    @Parcelize
    data class Selector internal constructor(
        override val id: Int,
        val title: String,
        val checked: Boolean,
        val disabled: Boolean,
        @DrawableRes
        val icon: Int?,
        val value: String?,
        val visibleCheck: Boolean,
        val visibleSwitch: Boolean,
    ) : MenuItem {
        /**
         * [Selector] 목록 빌더.
         */
        class SelectorBuilder internal constructor() {
            /**
             * 생성할 아이템 목록.
             */
            val items: MutableList<Selector> = mutableListOf()

            /**
             * 아이템을 추가.
             *
             * @param[id]            아이템 고유아이디
             * @param[title]         표시 텍스트
             * @param[checked]       선택 상태 (기본 false)
             * @param[disabled]      비활성화 상태 (기본 false)
             * @param[icon]          아이콘 리소스 ID
             * @param[visibleSwitch] 스위치 노출 여부 (기본 false)
             */
            fun add(
                id: Int,
                title: String,
                checked: Boolean = false,
                disabled: Boolean = false,
                @DrawableRes
                icon: Int? = null,
                visibleSwitch: Boolean = false,
            ) {
                // Items built here always get a null value and visibleCheck false; only
                // visibleSwitch can be set. Entries keep call order. A repeated id is added as a
                // separate entry and does not replace the earlier one, so callers must keep ids
                // unique if lookups depend on them.
                items.add(Selector(id, title, checked, disabled, icon, null, false, visibleSwitch))
            }
        }
    }
}
