/*
 * Gives the SIS code one private SharedPreferences file, opened from the SDK context only when
 * preferences is first read.
 */
package com.kakao.tv.sis

import android.content.Context
import android.content.SharedPreferences
import com.kakao.tv.player.KakaoTVSDK

internal object SisPreference {

    private val pref = lazy {
        KakaoTVSDK.getContext().run {
            getSharedPreferences("KAKAO_TV_SIS", Context.MODE_PRIVATE)
        }
    }

    val preferences: SharedPreferences by pref
}
