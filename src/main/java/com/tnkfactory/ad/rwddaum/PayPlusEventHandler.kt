/*
 * Puts a login gate in front of every user action on the offerwall list. Each override passes its
 * superclass call as a lambda to loginCheckAction, so the inherited behaviour runs only when
 * checkLoginUser returns true. Otherwise showLoginDialog is called and the action is dropped, not
 * queued, so the user must tap again after logging in.
 */
package com.tnkfactory.ad.rwddaum

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity

class PayPlusEventHandler(private val ac: RwdDaumActivity) : AdEventHandler(ac) {

    /**
     * The video flag and the listener pass through unchanged, because the gate only decides
     * whether the superclass handler runs at all.
     */
    override fun onClickConfirm(adItem: AdListVo, isVideoShow: Boolean, eventListener: AdEventListener) {
        loginCheckAction {
            super.onClickConfirm(adItem, isVideoShow, eventListener)
        }
    }

    override fun onItemSelected(adItem: AdListVo, eventListener: AdEventListener) {
        loginCheckAction {
            super.onItemSelected(adItem, eventListener)
        }
    }

    override fun onItemSelected(appId: Long, eventListener: AdEventListener) {
        loginCheckAction {
            super.onItemSelected(appId, eventListener)
        }
    }

    override fun onBannerSelected(bannerItem: BannerItem, eventListener: AdEventListener) {
        loginCheckAction {
            super.onBannerSelected(bannerItem, eventListener)
        }
    }

    override fun onClickFavor(adItem: AdListVo, eventListener: AdEventListener) {
        loginCheckAction {
            super.onClickFavor(adItem, eventListener)
        }
    }

    override fun onCpsFilterClick(filterId: Int) {
        loginCheckAction {
            super.onCpsFilterClick(filterId)
        }
    }

    override fun onCpsSearchClick() {
        loginCheckAction {
            super.onCpsSearchClick()
        }
    }

    override fun onCpsMyClick() {
        loginCheckAction {
            super.onCpsMyClick()
        }
    }

    // Runs the action for a logged-in user; otherwise shows the login dialog.
    fun loginCheckAction(action: () -> Unit) {
        if (ac.checkLoginUser(mActivity)) {
            action.invoke()
        } else {
            ac.showLoginDialog(mActivity)
        }
    }
}
