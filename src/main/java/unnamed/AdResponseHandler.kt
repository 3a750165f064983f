/*
 * Routes a load result to the view: valid Success and InsufficientAds responses are stored,
 * rendered by fetchAd and reported to adListener, while Mediation and Error only report failure.
 * Each branch that gets past isAdValid clears stateMap's "isLoading".
 */
package unnamed

import com.obleria.sdk.model.response.NestAdResponseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AdBaseView.handleAdResponse(state: NestAdResponseState) {
    val map = stateMap
    when (state) {
        is NestAdResponseState.Success -> {
            val response = state.result

            // A rejected response returns here before isLoading is cleared.
            if (!isAdValid(response)) return

            this.response = state.result

            this.response?.creatives?.firstOrNull()?.let { creative ->
                creative.customUrls?.forEach { url ->
                    url?.let {
                        val actionLog = ActionLog(responseUrl = it)
                        // Each custom URL runs in its own new IO scope, so it is neither awaited
                        // nor cancelled with the view.
                        CoroutineScope(Dispatchers.IO).launch { actionLog.retry(domain = it) }
                    }
                }
            }

            notifyClick(state.result)
            adListener?.onAdLoaded()

            // fetchAd suspends while rendering, so isLoading stays true until it returns.
            fetchAd(response)
            map["isLoading"] = false

        }

        is NestAdResponseState.InsufficientAds -> {
            val response = state.result

            if (!isAdValid(response)) return

            this.response = state.result
            notifyClick(response)
            fetchAd(response)

            // Partial results are still rendered, then reported to the listener as failure code
            // 3001.
            adListener?.onAdFailed(StatusInfo(3001, "Received ads are less than requested"))
            map["isLoading"] = false
        }

        is NestAdResponseState.Mediation -> {
            val onMediationFailed = { error: StatusInfo ->
                adListener?.onAdFailed(error)
                stateMap["isLoading"] = false
            }
            state.result.partnerUnits.let {
                val e = StatusInfo(3000, "No ads")
                if (!it.isNullOrEmpty()) onMediationFailed(e) else onMediationFailed(e)
            }
        }

        is NestAdResponseState.Error -> {
            adListener?.onAdFailed(state.error)
            map["isLoading"] = false
        }

        else -> {}
    }
}
