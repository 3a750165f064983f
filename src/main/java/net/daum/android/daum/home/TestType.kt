/*
 * Test variants, each pairing a category string with a HomeTabLiveType; Big and BigMulti share
 * BIG_LIVE.
 */
package net.daum.android.daum.home

import net.daum.android.daum.home.model.HomeTabLiveType

enum class TestType(val category: String, val liveType: HomeTabLiveType) {
    Mini("news", HomeTabLiveType.MINI_LIVE),
    Big("enter", HomeTabLiveType.BIG_LIVE),
    BigMulti("sports", HomeTabLiveType.BIG_LIVE)
}
