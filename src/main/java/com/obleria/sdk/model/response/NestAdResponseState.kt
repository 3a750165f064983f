/*
 * Models the outcomes of an ad response as a closed set: Success and InsufficientAds carry a
 * response and action log through WithCreatives, Mediation carries only a response, and Error
 * carries status info.
 */
package com.obleria.sdk.model.response

import unnamed.ActionLog
import unnamed.StatusInfo

sealed interface NestAdResponseState {
    interface WithCreatives : NestAdResponseState {
        val result: ObleRiaResponse
        val actionLog: ActionLog
    }

    data class Success(
        override val result: ObleRiaResponse,
        override val actionLog: ActionLog
    ) : WithCreatives

    data class Mediation(
        val result: ObleRiaResponse
    ) : NestAdResponseState

    data class InsufficientAds(
        override val result: ObleRiaResponse,
        override val actionLog: ActionLog
    ) : WithCreatives

    data class Error(
        val error: StatusInfo
    ) : NestAdResponseState
}
