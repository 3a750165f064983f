package net.daum.android.daum.core.model.setting.values

/**
 * 검색 전용 영역의 최근 사용한 타입 (1,2,3)
 */
@JvmInline
value class RecentSpecialSearch(val value: Int) : AppSettings {
    /**
     * The constructor takes any Int; only these three values are named types.
     */
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
    }
}
