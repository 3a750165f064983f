/*
 * Stores player settings in a private SharedPreferences file, which is opened lazily with the SDK
 * context on first access. The video profile is saved as its enum ordinal, and a UUID is saved as
 * a string.
 */
package com.kakao.tv.player.shared

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.enums.VideoProfile

internal object Preference {

    private val prefs: SharedPreferences by lazy { KakaoTVSDK.getContext().getSharedPreferences("KAKAO_TV", Context.MODE_PRIVATE) }

    fun getPref(): SharedPreferences {
        return prefs
    }

    fun getVideoProfile(): VideoProfile? {
        // The default of -1 makes getOrNull return null when nothing is stored. Because only the
        // ordinal is saved, reordering VideoProfile changes which profile is read back.
        return VideoProfile.values().getOrNull(getPref().getInt("KAKAO_TV_VIDEO_PROFILE", -1))
    }

    fun setVideoProfile(profile: VideoProfile) {
        getPref().edit {
            putInt("KAKAO_TV_VIDEO_PROFILE", profile.ordinal)
        }
    }

    fun getUuid(): String {
        // Returns an empty string when no UUID has been stored.
        return getPref().getString("KAKAO_TV_UUID", "") ?: ""
    }

    fun setUuid(uuid: String) {
        getPref().edit {
            putString("KAKAO_TV_UUID", uuid)
        }
    }
}
