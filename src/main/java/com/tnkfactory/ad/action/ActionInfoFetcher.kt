/*
 * Fetches action info for one app and action synchronously and turns the raw service response into
 * a result state whose success value is a parsed ad item with its campaign items attached.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes

class ActionInfoFetcher(
    private val offRepository: TnkOffRepository,
    private val appId: Long,
    private val actionId: Int,
) : () -> ResultState<AdListVo> {

    override fun invoke(): ResultState<AdListVo> {
        val value = offRepository.serviceTask.getActionInfoV3(appId, actionId)
        if (value is ResultState.Success) {
            // A missing ret_cd defaults to 500, so a response without a code is reported as an
            // error.
            val retCode = value.value.getInt("ret_cd", 500)
            val retMsg = value.value.getString("ret_msg")
            // Only ret_cd 0 succeeds; otherwise ret_msg is used, or the ErrorCodes message for
            // that code when ret_msg is absent.
            return if (retCode == 0)
                ResultState.Success(
                    AdListParser.parseAdItem(value.value).apply {
                        // The same response is parsed twice, once for the ad item and once for its
                        // action items.
                        campaignItems = AdListParser.parseActionItem(value.value)
                    }
                )
            else ResultState.Error(
                TnkError(
                    retCode,
                    retMsg ?: ErrorCodes.getErrorMessage(retCode)
                )
            )
        }
        if(value is ResultState.Error) {
            return ResultState.Error(value.e)
        }
        // A pass result becomes an error with code 0, so callers never get a success value from
        // it.
        if(value is ResultState.Pass) {
            return ResultState.Error(TnkError(0, "pass"))
        }
        // Any other state falls through to code 99.
        return ResultState.Error(TnkError(99, "unknown error"))
    }
}
