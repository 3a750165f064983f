package net.daum.android.daum.data

import android.content.Context
import android.content.SharedPreferences

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types

import java.lang.reflect.ParameterizedType
import java.util.LinkedList

import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.util.MoshiUtils

/**
 * CS 문의 정보
 *
 * @property appVersion Daum App 버전 정보
 * @property androidVersion 디바이스의 안드로이드 OS 버전 정보
 * @property deviceModel 디바이스 모델 정보
 * @property userAgent 디바이스의 UserAgent 문자열
 * @property googlePlayServiceVersion GooglePlayServices Application Version
 * @property androidSystemWebViewVersion Android System WebView Application Version
 * @property matrixId 매트릭스 아이디
 * @property instanceId instance id
 * @property fcmToken fcm token
 * @property loginStatus CS 시스템에서의 유저 상태 정보
 * @property loginId 다음아이디
 */
data class DaumCSInfo(
    var appVersion: String = UNKNOWN,
    var androidVersion: String = UNKNOWN,
    var deviceModel: String = UNKNOWN,
    var userAgent: String = UNKNOWN,
    var googlePlayServiceVersion: String = UNKNOWN,
    var androidSystemWebViewVersion: String = UNKNOWN,
    var matrixId: String = EMPTY,
    var instanceId: String = EMPTY,
    var fcmToken: String = EMPTY,
    var loginStatus: String = EMPTY,
    var loginId: String = EMPTY
) {
    companion object {
        private const val PREFERENCE_NAME = "net.daum.android.daum_preferences.scheme"
        private const val KEY_HISTORY = "scheme.history"

        const val DAUM_CS_COMMAND = "daum:cs"
        const val DAUM_CS_URL =
            "daum://cs"

        private const val EMPTY = ""
        private const val UNKNOWN = "unknown"

        private const val MAX_HISTORY_COUNT = 20

        /**
         * Returns a copy, so callers cannot reorder or trim the stored history.
         */
        val items: List<Item>
            get() = mItems.clone() as List<Item>

        /**
         * The newest item goes to the front and the oldest items are dropped from the tail,
         * keeping at most 20. The whole list is rewritten to preferences on every call.
         */
        fun put(item: Item) {
            mItems.addFirst(item)
            while (mItems.size > MAX_HISTORY_COUNT) {
                mItems.removeLast()
            }
            putJson(KEY_HISTORY, mItems)
        }

        private fun <T> getJson(key: String, typeOfT: ParameterizedType): T? {
            val json = sharedPreferences.getString(key, null)

            // A missing key gives null JSON, and a parse failure also yields null. Either way the
            // history loads as empty rather than throwing.
            return runCatching {
                MoshiUtils.fromJson<T>(json, typeOfT)
            }.getOrNull()
        }

        private fun <T> putJson(key: String, obj: T) {
            sharedPreferences.edit().putString(key, MoshiUtils.toJson(obj)).apply()
        }

        /**
         * Lazy, so the preferences file is opened only when first read or written.
         */
        private val sharedPreferences: SharedPreferences by lazy {
            AppContextHolder.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        }

        /**
         * Must be declared above init. Companion initializers run in textual order, and load()
         * fills this list.
         */
        private val mItems = LinkedList<Item>()

        init {
            load()
        }

        private fun load() {
            getJson<List<Item>>(
                KEY_HISTORY,
                Types.newParameterizedType(List::class.java, Item::class.java)
            )?.let { items ->
                mItems.clear()
                mItems.addAll(items.toList())
            }
            // 최신 항목이 앞에 오도록 정렬, null 항목은 뒤로
            mItems.sortWith(Comparator { left: Item?, right: Item? ->
                when {
                    // Decoded lists may contain null elements. These sort after every real item;
                    // the rest sort by descending `when`.
                    left == null -> 1
                    right == null -> -1
                    else -> right.`when`.compareTo(left.`when`)
                }
            })
        }
    }

    @JsonClass(generateAdapter = true)
    class Item {
        var requestUrl: String? = null
        var sourceLabel: String? = null
        var sourcePackage: String? = null
        var `when`: Long = 0
    }
}
