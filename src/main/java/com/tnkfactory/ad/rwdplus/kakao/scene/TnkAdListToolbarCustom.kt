/*
 * Builds the offerwall header and gates every listed ad action behind a login check. onCreateView
 * inflates the header, wires the close confirmation and the menu and help buttons, installs
 * CustomEventHandler on the model's context, and subscribes to scroll events. root and
 * headerLayout are set only inside onCreateView, so onScrollChanged and the ivHelp getter do
 * nothing useful, or throw, before it runs. checkLoginUser reads the stored user id on every call,
 * so a login made through the login dialog counts from the next tap.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.ITnkHeader
import com.tnkfactory.ad.basic.ITnkHeaderImpl
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.BannerItem
import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwdplus.kakao.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusSharedPreferences
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkRwdToolbar

import androidx.appcompat.app.AppCompatActivity

class TnkAdListToolbarCustom : ITnkRwdToolbar, ITnkHeader by ITnkHeaderImpl() {
    /**
     * Offset in pixels at which the sticky header rests when the list is unscrolled.
     */
    val topHeight = DpUtil.dpToPx(44f)
    /**
     * Largest distance in pixels the sticky header slides upward, however far the list scrolls.
     */
    val hideItemHeight = DpUtil.dpToPx(88f)

    lateinit var headerLayout: LinearLayout

    /**
     * Returns true when the stored user id differs from one fixed id string. It builds a fresh
     * preferences wrapper on each call rather than caching the result.
     */
    fun checkLoginUser(context: Context): Boolean {
        val prefs = RwdPlusSharedPreferences(context)
        return prefs.getUserId() != "kakaopay_dummy_mdusernm"
    }

    var root: View? = null
    val ivHelp: View?
        get() = root?.findViewById<View>(R.id.com_tnk_off_header_tv_help)

    override fun onCreateView(
        activity: Activity,
        inflater: LayoutInflater,
        parent: ViewGroup,
        adListModel: TnkAdListModel
    ): View {
        // With attachToRoot true, inflate returns parent itself, so root is the parent ViewGroup
        // and the later lookups search its whole subtree.
        root = inflater.inflate(R.layout.com_tnk_offerwall_header, parent, true)

        initHeaderMenu(root!!, adListModel)

        // The activity finishes only on the positive choice; the empty second callback leaves the
        // screen open.
        adListModel.tnkContext.navi.setOnCloseEventListener {
            val acty = activity
            TAlertDialog.show(
                activity, "혜택플러스를 종료하시겠어요?",
                {
                    acty.finish()
                },
                {
                }
            )
        }
        // The activity must be an AppCompatActivity or this cast throws; showLoginDialog makes the same cast on
        // whatever context it gets.
        adListModel.tnkContext.eventHandler = CustomEventHandler(activity as AppCompatActivity)

        // Logged-in users get the menu sheet; everyone else gets the login dialog instead.
        root?.findViewById<View>(R.id.com_tnk_off_header_iv_my)?.apply {
            setOnClickListener {
                if (checkLoginUser(activity)) {
                    val rwdPlusMenu = RwdPlusMenu.newInstance()
                    rwdPlusMenu.show(activity.supportFragmentManager, "rwd_plus_menu")
                } else {
                    showLoginDialog(activity)
                }
            }
        }

        ivHelp?.setOnClickListener {
            if (checkLoginUser(activity)) {
                val rwdPlusHelp = RwdPlusHelp.newInstance()
                rwdPlusHelp.show(activity.supportFragmentManager, "rwd_plus_help")
            } else {
                showLoginDialog(activity)
            }
        }


        // This must be assigned before any scroll event arrives, because onScrollChanged reads
        // this lateinit field.
        headerLayout = root!!.findViewById(R.id.com_tnk_off_header_rwd_plus_header_sticky)
        adListModel.setScrollEventListener { scrollY ->
            onScrollChanged(scrollY)
        }


        val prefs = RwdPlusSharedPreferences(activity)

        // Repeats the login test inline, so the welcome dialog opens on each header creation for a
        // logged-in user.
        if (prefs.getUserId() != "kakaopay_dummy_mdusernm") {
            val dialog =
                RwdPlusWelcomeDialogFragment.newInstance()
            dialog.show(activity.supportFragmentManager, "rwd_plus_welcome")
        }

        return root!!
    }

    /**
     * Moves the sticky header by calling layout() directly, not through layout params. For
     * example, at density 1 with scrollY 30 its top is 44 - 30 = 14. With scrollY 200 the shift is
     * capped at 88, so its top is -44. A negative scrollY is not clamped and pushes the header
     * lower.
     */
    fun onScrollChanged(scrollY: Int) {
        root?.apply {
            var delta = scrollY
            if (delta > hideItemHeight) {
                delta = hideItemHeight
            }

            headerLayout.layout(
                0,
                -delta + topHeight,
                headerLayout.measuredWidth,
                (headerLayout.measuredHeight - delta + topHeight)
            )

            headerLayout.invalidate()
        }
    }

    override fun onReceiveMessage() {
    }


    /**
     * Each override runs the base AdEventHandler behaviour only when checkLoginUser passes, and
     * otherwise opens the login dialog. It is an inner class so it can reach the outer instance's
     * check and dialog methods.
     */
    inner class CustomEventHandler(ac: AppCompatActivity) : AdEventHandler(ac) {
        override fun onBannerSelected(bannerItem: BannerItem, eventListener: AdEventListener) {
            if (checkLoginUser(getMActivity())) {
                super.onBannerSelected(bannerItem, eventListener)
            } else {
                showLoginDialog(getMActivity())
            }
        }

        override fun onClickConfirm(
            adItem: AdListVo, isVideoShow: Boolean,
            eventListener: AdEventListener
        ) {
            if (checkLoginUser(getMActivity())) {
                super.onClickConfirm(adItem, isVideoShow, eventListener)
            } else {
                showLoginDialog(getMActivity())
            }
        }

        override fun onClickFavor(adItem: AdListVo, eventListener: AdEventListener) {
            if (checkLoginUser(getMActivity())) {
                super.onClickFavor(adItem, eventListener)
            } else {
                showLoginDialog(getMActivity())
            }
        }

        override fun onCpsFilterClick(filterId: Int) {
            if (checkLoginUser(getMActivity())) {
                super.onCpsFilterClick(filterId)
            } else {
                showLoginDialog(getMActivity())
            }
        }

        override fun onCpsMyClick() {
            if (checkLoginUser(getMActivity())) {
                super.onCpsMyClick()
            } else {
                showLoginDialog(getMActivity())
            }
        }

        override fun onCpsSearchClick() {
            if (checkLoginUser(getMActivity())) {
                super.onCpsSearchClick()
            } else {
                showLoginDialog(getMActivity())
            }
        }

        override fun onItemSelected(adItem: AdListVo, eventListener: AdEventListener) {
            if (checkLoginUser(getMActivity())) {
                super.onItemSelected(adItem, eventListener)
            } else {
                showLoginDialog(getMActivity())
            }
        }

        override fun onItemSelected(appId: Long, eventListener: AdEventListener) {
            if (checkLoginUser(getMActivity())) {
                super.onItemSelected(appId, eventListener)
            } else {
                showLoginDialog(getMActivity())
            }
        }
    }

    /**
     * The "rwd_plus_login" tag names the fragment in the activity's fragment manager.
     */
    fun showLoginDialog(context: Context) {
        val dialog = RwdPlusLoginDialogFragment.newInstance()
        dialog.show(
            (context as AppCompatActivity).supportFragmentManager,
            "rwd_plus_login"
        )
    }

    /**
     * Passes filter changes to updateFilter, supplied by the delegated ITnkHeaderImpl.
     */
    override fun onChangeFilter(filter: TnkRwdFilter) {
        updateFilter(filter)
    }

}
