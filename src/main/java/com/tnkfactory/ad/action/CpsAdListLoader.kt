/*
 * Fetches the CPS ad list and fills the repository's curation, banner and ad lists from the
 * response. It returns a copy of the ad list, or an error.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject

/** CPS 광고 목록 조회 및 응답 파싱 로직 */
internal class CpsAdListLoader(
    private val repository: TnkOffRepository
) {
    /**
     * A failed request keeps its error, and Pass becomes an error with code 0 and message "pass".
     */
    operator fun invoke(): ResultState<*> =
        when (val result = repository.serviceTask.getCPSAdList()) {
            is ResultState.Success -> {
                try {
                    repository.cpsBannerList.clear()
                    // A missing field or one that is not a ValueObject throws here and becomes a
                    // 500 error. Entries added before the throw stay in the repository.
                    repository.curiation.addAll(AdListParser.parseCuration(result.value.get("crt_set") as ValueObject))
                    repository.cpsBannerList.addAll(AdListParser.parseBanner(result.value.get("bnr_list") as ValueObject))
                    repository.adList.addAll(AdListParser.parseAdListItem(result.value.get("ad_list") as ValueObject))
                    // A new ArrayList copy, so later changes to repository.adList do not alter the
                    // returned list.
                    ResultState.Success(ArrayList(repository.adList))
                } catch (e: Exception) {
                    ResultState.Error(TnkError(500, "에러 : ${e.message}", e))
                }
            }
            is ResultState.Error -> ResultState.Error(result.e)
            is ResultState.Pass -> ResultState.Error(TnkError(0, "pass"))
        }
}
