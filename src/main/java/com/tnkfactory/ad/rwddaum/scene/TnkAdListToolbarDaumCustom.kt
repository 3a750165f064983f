/*
 * Builds the Daum-styled offerwall header, wires its back, close and my-menu actions, and installs
 * an event handler that puts a login check in front of ad interactions. onCreateView must run
 * first. It inflates the layout and sets root and headerLayout, and only then registers the scroll
 * listener that drives onScrollChanged, which slides the header row up as the list scrolls. Login
 * state is reread from the stored user id on every check. A failed check opens the login dialog
 * fragment instead of the requested action.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.ITnkHeader
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusSharedPreferences
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusLoginDialogFragment
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusMy
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkRwdToolbar
import androidx.appcompat.app.AppCompatActivity

class TnkAdListToolbarDaumCustom() : ITnkRwdToolbar,
    ITnkHeader by ITnkHeaderImpl() {

    val hideItemHeight = DpUtil.dpToPx(48F)
    /**
     * Both sizes are converted from dp to pixels once, when the toolbar is created.
     */
    val topHeight = DpUtil.dpToPx(50F)

    /**
     * Holds what inflate returns. With attachToRoot true that is the parent ViewGroup, not the
     * header itself, so lookups search the parent's whole subtree and onCreateView returns the
     * parent.
     */
    var root: View? = null
    /**
     * Assigned in onCreateView before the scroll listener is registered, so scroll callbacks never
     * find it uninitialized.
     */
    lateinit var headerLayout: View

    /**
     * Treats every stored user id except the fixed dummy value as logged in. Preferences are read
     * on each call, so a login made elsewhere counts from the next check.
     */
    fun checkLoginUser(context: Context): Boolean {
        val userId = RwdPlusSharedPreferences(context).getUserId()
        return userId != "kakaopay_dummy_mdusernm"
    }

    /**
     * Looked up again on each access, and null until onCreateView has set root.
     */
    val vBack: View?
        get() {
            return root?.findViewById(R.id.com_tnk_offerwall_daum_header_back)
        }

    override fun onCreateView(activity: Activity, inflater: LayoutInflater, parent: ViewGroup, adListModel: TnkAdListModel): View? {
        root = inflater.inflate(
            R.layout.com_tnk_offerwall_daum_header,
            parent,
            true
        )

        vBack?.setOnClickListener {
            activity.finish()
        }

        // Not null here because root was just assigned from inflate. The menu setup comes from the
        // delegated ITnkHeaderImpl.
        initHeaderMenu(root!!, adListModel)

        adListModel.getTnkContext().apply {
            // In the confirm dialog the first callback finishes the activity and the second does
            // nothing.
            getNavi().setOnCloseEventListener {
                //// 종료팝업을 띄운다면 여기서
                TAlertDialog.show(activity, "혜택플러스를 종료하시겠어요?", {
                    activity.finish()
                }, {

                })
            }
            // The host activity must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            setEventHandler(CustomEventHandler(activity as AppCompatActivity))
        }

        // Logged-in users get the my-menu fragment and everyone else gets the login dialog. Both
        // paths need an AppCompatActivity for its fragment manager.
        root?.findViewById<View>(R.id.com_tnk_off_header_iv_my)?.setOnClickListener {
            if (checkLoginUser(activity)) {
                RwdPlusMy.newInstance().show((activity as AppCompatActivity).supportFragmentManager, "TnkAdMyMenu")
            } else {
                showLoginDialog(activity)
            }
        }

        headerLayout = root!!.findViewById(R.id.com_tnk_off_header_rv_type)
        // Registered last, so every callback finds headerLayout already assigned.
        adListModel.setScrollEventListener {
            onScrollChanged(it)
        }

        return root
    }

    /**
     * Moves the header row directly with layout(), keeping its measured size and shifting it up
     * from topHeight by scrollY. Example: topHeight 100, measured height 96 and scrollY 40 give
     * top 60 and bottom 156. A scrollY above topHeight pushes the row partly above the top edge.
     */
    fun onScrollChanged(scrollY: Int) {
        // Ignores calls made before onCreateView, when headerLayout is not yet set.
        if (root != null) {
            headerLayout.layout(
                0,
                topHeight - scrollY,
                headerLayout.measuredWidth,
                headerLayout.measuredHeight - scrollY + topHeight
            )
            headerLayout.invalidate()
        }
    }

    fun showLoginDialog(context: Context) {
        // Callers must pass an AppCompatActivity, or the cast fails.
        RwdPlusLoginDialogFragment.newInstance().show((context as AppCompatActivity).supportFragmentManager, "rwd_plus_login")
    }

    //카카오페이용 이벤트 핸들러
    inner class CustomEventHandler(ac: AppCompatActivity) : AdEventHandler(ac) {
        /**
         * Every override here follows the same pattern. If checkLoginUser fails, the tap is
         * swallowed and the login dialog is shown; otherwise the base handler runs. Being an inner
         * class lets it reach the toolbar's checkLoginUser and showLoginDialog.
         */
        override fun onBannerSelected(bannerItem: BannerItem, listener: AdEventListener) {
            if (checkLoginUser(mActivity)) {
                super.onBannerSelected(bannerItem, listener)
            } else {
                showLoginDialog(mActivity)
            }
        }

        override fun onItemSelected(appId: Long, listener: AdEventListener) {
            if (checkLoginUser(mActivity)) {
                super.onItemSelected(appId, listener)
            } else {
                showLoginDialog(mActivity)
            }
        }

        override fun onItemSelected(adItem: AdListVo, listener: AdEventListener) {
            if (checkLoginUser(mActivity)) {
                super.onItemSelected(adItem, listener)
            } else {
                showLoginDialog(mActivity)
            }
        }

        override fun onClickConfirm(
            adItem: AdListVo,
            videoSet: Boolean,
            listener: AdEventListener
        ) {
            if (checkLoginUser(mActivity)) {
                super.onClickConfirm(adItem, videoSet, listener)
            } else {
                showLoginDialog(mActivity)
            }
        }

        override fun onClickFavor(adItem: AdListVo, listener: AdEventListener) {
            if (checkLoginUser(mActivity)) {
                super.onClickFavor(adItem, listener)
            } else {
                showLoginDialog(mActivity)
            }
        }

        override fun onCpsSearchClick() {
            if (checkLoginUser(mActivity)) {
                super.onCpsSearchClick()
            } else {
                showLoginDialog(mActivity)
            }
        }

        override fun onCpsFilterClick(pos: Int) {
            if (checkLoginUser(mActivity)) {
                super.onCpsFilterClick(pos)
            } else {
                showLoginDialog(mActivity)
            }
        }

        override fun onCpsMyClick() {
            if (checkLoginUser(mActivity)) {
                super.onCpsMyClick()
            } else {
                showLoginDialog(mActivity)
            }
        }
    }

    override fun onReceiveMessage() {

    }

    /**
     * Forwards filter changes to the header logic delegated to ITnkHeaderImpl.
     */
    override fun onChangeFilter(filter : TnkRwdFilter) {
        updateFilter(filter)
    }
}
