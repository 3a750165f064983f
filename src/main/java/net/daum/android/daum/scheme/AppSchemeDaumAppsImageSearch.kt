/*
 * Opens the dark flexible search screen with flower search parameters chosen by how this scheme
 * was launched, and always reports the scheme as handled.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.parcelize.Parcelize
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams

@Parcelize
class AppSchemeDaumAppsImageSearch(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun openSearch(activity: Activity): Boolean {
        FlexibleSearchDarkActivity.start(
            activity, when (from) {
                is AppScheme.From.AppWidget -> {
                    // A null or empty da falls back to "1SE"; widget launches also request a
                    // refresh and back navigation when moving.
                    val searchEngine = from.da.orEmpty().ifEmpty { "1SE" }
                    FlowerSearchParams(
                        searchEngine,
                        isNeedRefresh = true,
                        isNeedBackWhenMove = true
                    )
                }
                else -> {
                    // For every other launch source the "DA" query parameter is passed as is, so
                    // it may be null, and both flags stay off.
                    FlowerSearchParams(
                        uri.getQueryParameter("DA"),
                        isNeedRefresh = false,
                        isNeedBackWhenMove = false
                    )
                }
            }
        )

        // Returning true tells the caller the scheme was consumed, even if the parameter was
        // missing.
        return true
    }

    override fun handleIntent(intent: Intent) {
        super<AppSchemeDaumApps>.handleIntent(intent)
    }
}
