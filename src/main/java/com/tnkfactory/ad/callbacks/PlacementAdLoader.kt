/*
 * Loads a placement's ad list into an AdPlacementView. Transport failures go to LoadFailedCallback
 * or UnknownErrorCallback on the main thread, while a nonzero ret_cd or any parse exception calls
 * the view's didFailedToLoad listener. On success it stores the publisher info, appends the
 * filtered and sorted ads to the view's list, saves the campaign type, then launches
 * AdDataLoadedCallback in the view's lifecycle scope.
 */
package com.tnkfactory.ad.callbacks

import android.text.TextUtils
import android.util.Log
import com.tnkfactory.ad.basic.AdListComparator
import com.tnkfactory.ad.basic.AdPlacementView
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.CampaignType
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.lifecycleCoroutineScope

internal class PlacementAdLoader(
    private val view: AdPlacementView,
    private val placementId: String
) {
    suspend fun run() {
        val res = TnkCore.serviceTask.getPlacementAdList(placementId)

        if (res !is ResultState.Success) {
            if (res is ResultState.Error) {
                withContext(Dispatchers.Main) { LoadFailedCallback(view, placementId, res).run() }
            } else {
                withContext(Dispatchers.Main) { UnknownErrorCallback(view).run() }
            }
            return
        }

        try {
            // These are unchecked casts, so a missing key or another type throws into the outer
            // catch, which reports didFailedToLoad.
            val jobj = res.value as ValueObject
            val resultObj = jobj["result"] as ValueObject
            val retCode = resultObj["ret_cd"] as Int

            if (retCode != 0) {
                Log.d("TNK_AD", ErrorCodes.getErrorMessage(retCode))
                // Unlike the transport-error path, this listener call is not wrapped in
                // withContext(Dispatchers.Main).
                view.placementEventListener?.didFailedToLoad(placementId)
                return
            }

            val pubInfo: ValueObject = jobj["pub_info"] as ValueObject
            view.pubInfo = AdListParser.parsePlacementPubInfo(pubInfo)

            // 광고 데이터 파싱
            val adsJson = jobj["ad_list"] as ValueObject
            val adsArray = AdListParser.parseAdListItem(adsJson)

            // Keeps eligible ads and drops hidden installed ones; the sequence stays lazy until
            // toList runs after sorting.
            val adsList = adsArray.asSequence().filter(IsEligibleAdPredicate(view))
            val adsList2 = adsList.filterNot(IsHiddenInstalledAdPredicate(view))

            val adsList3 = adsList2.sortedWith(AdListComparator(view)).toList()

            // Appends to any items already in the list rather than replacing them.
            view.adList.addAll(adsList3)

            // Errors here are only printed, so they cannot stop the loaded callback below.
            try {
                // 캠페인 타입 정보 저장
                val campaignType = view.pubInfo?.ctype_surl ?: ""
                if (!TextUtils.isEmpty(campaignType)) {
                    CampaignType.updateCampaignType(view.context, campaignType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            view.lifecycleCoroutineScope().launch(Dispatchers.Main) {
                AdDataLoadedCallback(view, placementId).run()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            view.placementEventListener?.didFailedToLoad(placementId)
        }
    }
}
