package net.daum.android.daum.scheme

import android.app.Activity
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Url 스킴을 표현하는 객체
 */
sealed interface AppScheme : Parcelable {

    /**
     * 스킴 발생 위치
     */
    sealed interface From : Parcelable {
        /**
         * Object sources carry no data; only AppWidget keeps extra launch details.
         */
        @Parcelize data object Web : From
        @Parcelize data object External : From
        @Parcelize data object QuickAction : From
        /**
         * dpath and daParam may be null; daType is always present.
         */
        @Parcelize data class AppWidget(
            val dpath: String?,
            val daType: Int,
            val daParam: String?,
        ) : From
    }

    /**
     * Url 스킴의 발생 위치
     */
    val from: From

    /**
     * 스킴 열기
     * @return 유효한 값이면 true
     */
    fun open(activity: Activity): Boolean
}
