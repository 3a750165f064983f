/*
 * Parcelable home display options: homeUrl defaults to the current environment's mobile top URL,
 * read whenever an instance is built without one, and every flag defaults to false.
 */
package net.daum.android.daum.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.AppContextHolder

@Parcelize
data class HomeIntentExtras(
    val homeUrl: String? = getDaumEnvironment(AppContextHolder.getApplication()).daumMobileTopUrl.value,
    val homeReferrer: String? = null,
    val reloadHome: Boolean = false,
    val historyBack: Boolean = false,
    val byHomeButton: Boolean = false,
    val withSideAnimation: Boolean = false,

    ) : Parcelable
