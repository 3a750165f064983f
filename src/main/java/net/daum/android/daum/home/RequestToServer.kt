/*
 * Runs an optional pre step, waits for HomeDataManager's loaded state and for login, then calls
 * fetchHome. Any throw in these steps goes to failCallback instead of propagating, and
 * postCallback runs after whichever callback returns.
 */
package net.daum.android.daum.home

import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.firstOrNull
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.home.model.HomeDataResult
import net.daum.android.daum.util.SharedPreferenceUtils

internal suspend fun requestToServer(
    preCallback: (suspend () -> Unit)? = null,
    successCallback: suspend (PradaApiResult<HomeDataResult>) -> Unit,
    failCallback: ((Throwable) -> Unit)? = null,
    ignoreUserCategory: Boolean = false,
    postCallback: (() -> Unit)? = null,
) {
    runCatching {
        preCallback?.invoke()

        // Suspends until the loaded state flow emits true; if the flow completes first,
        // firstOrNull returns null and the request still goes ahead.
        HomeDataManager.homeDataLoadedState.firstOrNull { it }

        EntryPointAccessors.fromApplication(
            AppContextHolder.context,
            HomeDataManager.HomeDataManagerInterface::class.java
        ).getAwaitLoginUseCase().invoke()
        // userCustom joins the non-null category keys with commas, so keys a, null, b give "a,b";
        // it is null when ignoreUserCategory is set or no keys remain.
        HomeDataManager.topServerService.fetchHome(
            instanceId = (SharedPreferenceUtils.loadSettings(InstanceId::class) as InstanceId).value,
            timestamp = 0,
            padding = 0,
            userCustom = HomeDataManager.previousCategories.mapNotNull { it.key }
                .joinToString(separator = ",").takeIf { ignoreUserCategory.not() && it.isNotEmpty() },
        )
    }.fold(
        // A missing body is handed on as an empty result, which does not count as a success.
        onSuccess = { successCallback(orEmptyResult(it)) },
        onFailure = { failCallback?.invoke(it) }
    )
    postCallback?.invoke()
}

@Suppress("UNCHECKED_CAST")
private fun orEmptyResult(result: PradaApiResult<HomeDataResult?>?): PradaApiResult<HomeDataResult> =
    (result ?: PradaApiResult()) as PradaApiResult<HomeDataResult>
