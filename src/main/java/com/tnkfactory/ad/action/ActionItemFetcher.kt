/*
 * Synchronously fetches action info for one app and action but returns only the parsed list of
 * action items. It maps server codes and transport outcomes to a result state.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.data.AdActionInfoVo
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes

class ActionItemFetcher(
    private val offRepository: TnkOffRepository,
    private val appId: Long,
    private val actionId: Int,
) : () -> ResultState<List<AdActionInfoVo>> {

    override fun invoke(): ResultState<List<AdActionInfoVo>> {
        val value = offRepository.serviceTask.getActionInfoV3(appId, actionId)
        if (value is ResultState.Success) {
            // A missing ret_cd defaults to 500, so a response without a code is treated as an
            // error.
            val retCode = value.value.getInt("ret_cd", 500)
            val retMsg = value.value.getString("ret_msg")
            // Only code 0 succeeds; other codes carry ret_msg, or the ErrorCodes message for that
            // code when ret_msg is absent.
            return if (retCode == 0)
                ResultState.Success(AdListParser.parseActionItem(value.value))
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
        // Pass becomes an error with code 0; any unmatched state becomes code 99.
        if(value is ResultState.Pass) {
            return ResultState.Error(TnkError(0, "pass"))
        }
        return ResultState.Error(TnkError(99, "unknown error"))
    }
}
