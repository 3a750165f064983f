/*
 * Requests the multi-campaign join list and turns the response into a parsed item list or a
 * TnkError.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.framework.vo.ValueObject

/** 멀티 캠페인 참여 목록 조회 및 응답 파싱 로직 */
internal class MultiCampaignJoinFetcher(
    private val repository: TnkOffRepository
) {
    /**
     * Pass and any other state both become an error with code 0 and message "pass".
     */
    operator fun invoke(): ResultState<*> =
        when (val result = repository.serviceTask.getMultiCampaignJoinList()) {
            is ResultState.Success -> {
                // Nothing here catches exceptions, so a body that is not a ValueObject throws out
                // of invoke.
                val body = result.value as ValueObject
                // An empty body counts as success with an empty list, and ret_cd is not read.
                if (body.size() < 1) {
                    ResultState.Success(arrayListOf<AdListVo>())
                } else {
                    val retCd = body.getInt("ret_cd")
                    val retMsg = body.getString("ret_msg")
                    // Only ret_cd 0 is parsed. Otherwise ret_msg is used, or, when it is null, the
                    // ErrorCodes text. For example, ret_cd 5 with no ret_msg gives TnkError(5,
                    // getErrorMessage(5)).
                    if (retCd == 0) {
                        ResultState.Success(AdListParser.parseMultiCampaignJoinListItem(body))
                    } else {
                        ResultState.Error(TnkError(retCd, retMsg ?: ErrorCodes.getErrorMessage(retCd)))
                    }
                }
            }
            is ResultState.Error -> ResultState.Error(result.e)
            is ResultState.Pass -> ResultState.Error(TnkError(0, "pass"))
            else -> ResultState.Error(TnkError(0, "pass"))
        }
}
