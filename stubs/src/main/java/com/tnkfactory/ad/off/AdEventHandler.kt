// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. What the offerwall does when the user picks an ad, a banner or a shopping filter. No ad is joined or paid
// here: picking an ad opens its link when it has one; the app's handlers override these to check the login first.
package com.tnkfactory.ad.off

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.TnkCore

open class AdEventHandler(@get:JvmName("mActivity") val mActivity: Activity) {

    fun getMActivity(): Activity = mActivity

    open fun onItemSelected(adItem: AdListVo, eventListener: AdEventListener) {
        val link = adItem.link
        if (!link.isNullOrEmpty()) {
            try {
                mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                adItem.onError = true
            }
        }
    }

    open fun onItemSelected(appId: Long, eventListener: AdEventListener) {
        TnkCore.offRepository.adList.firstOrNull { it.appId == appId }?.let { onItemSelected(it, eventListener) }
    }

    open fun onClickConfirm(adItem: AdListVo, isVideoShow: Boolean, eventListener: AdEventListener) {
        onItemSelected(adItem, eventListener)
    }

    open fun onBannerSelected(bannerItem: BannerItem, eventListener: AdEventListener) {
        onItemSelected(bannerItem.appId, eventListener)
    }

    open fun onClickFavor(adItem: AdListVo, eventListener: AdEventListener) {
    }

    open fun onCpsFilterClick(filterId: Int) {
    }

    open fun onCpsSearchClick() {
    }

    open fun onCpsMyClick() {
    }
}
