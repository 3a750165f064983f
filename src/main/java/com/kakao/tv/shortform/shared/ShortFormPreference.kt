/*
 * Stores per-feed comment feedback flags as one JSON string in a private SharedPreferences file.
 * The preferences instance is created lazily from the SDK application context on first use, so
 * that context must be ready before the property is read or written. The setter serializes the map
 * through the shared Moshi instance. The getter parses the JSON back into Long keys with Boolean
 * values.
 */
package com.kakao.tv.shortform.shared

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.tool.moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

/** 프리퍼런스 */
object ShortFormPreference {

    /**
     * 댓글 선호 설정 저장.
     * 피드 아이디 - Boolean 값을 가진 MAP 형태
     */
    var commentFeedback: Map<Long, Boolean>?
        get() {
            return with(getPreferences()) {
                // A missing or empty string means nothing was stored, so the getter returns null
                // rather than an empty map.
                val valueStr = getString(PREF_COMMENT_FEEDBACK, "") ?: ""
                if (valueStr.isNotEmpty()) {
                    val map = mutableMapOf<Long, Boolean>()
                    val jsonObject = JSONObject(getString(PREF_COMMENT_FEEDBACK, "") ?: "")
                    jsonObject.keys().forEach { key ->
                        val feedId = key.toLong()
                        // The cast expects every stored value to be a JSON boolean; for example
                        // {"42":true} reads back as the entry 42 -> true.
                        val feedBack = jsonObject[key] as Boolean
                        map[feedId] = feedBack
                    }

                    map
                } else {
                    null
                }
            }
        }
        set(value) {
            with(getPreferences()) {
                edit {
                    // Moshi writes map keys as JSON object names, which is why the getter has to
                    // convert each key back with toLong.
                    val adapter = moshi.adapter<Map<*, *>>(Map::class.java, Util.NO_ANNOTATIONS, null)

                    putString(PREF_COMMENT_FEEDBACK, adapter.toJson(value))
                }
            }
        }
    /**
     * Gets prefs.
     *
     * @return the prefs
     */
    internal fun getPreferences(): SharedPreferences = prefLazy.value

    /** 프리퍼런스 인스턴스 */
    private val prefLazy = lazy {
        // This runs on the first getPreferences call, not when the object is initialized.
        KakaoTVSDK.applicationContext.getSharedPreferences(PREF_SHORT_FORM, Context.MODE_PRIVATE)
    }

    /** 숏폼 프리퍼런스 파일 명 */
    private const val PREF_SHORT_FORM = "KAKAO_TV_SHORT_FORM"

    /** 댓글 선호 설정 키 */
    private const val PREF_COMMENT_FEEDBACK = "SHORT_FORM_COMMENT_FEEDBACK"
}
