/*
 * Shows one offer-list item as a full-screen dialog. The dialog holds its image or video player,
 * icon, title, reward amount, sub-action list, participation notes and a confirm button. A caller
 * creates the fragment with newInstance to pick a layout, then calls showDetail, which stores the
 * item and event handler before showing it. onViewCreated then runs populateViews, which finds
 * each view by id and skips any view the layout lacks or types differently. Most content comes
 * from actionInfo, the first unpaid campaign action. The confirm button hands the item to the
 * event handler, whose outcome reaches adEventListener.
 */
package com.tnkfactory.ad.basic

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.off.data.AdActionInfoVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.getCampaignName
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isWebContents
import com.tnkfactory.ad.rwd.DeviceManager
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.TnkImageLoader
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.VideoActionListener
import com.tnkfactory.ad.rwd.VideoAdView
import com.tnkfactory.ad.rwd.VideoProgressListener
import com.tnkfactory.ad.rwd.YouTubeVideoView
import com.tnkfactory.ad.rwd.YoutubeVideoProgressListener
import com.tnkfactory.ad.style.DpUtil

/**
 * Every lookup goes through rootView by id and tolerates a missing or differently typed view, so
 * the same class can fill different detail layouts.
 */
class AdListDetailViewDialogFragment : DialogFragment() {
    /**
     * Ad detail layout view
     */
    lateinit var rootView: ViewGroup

    /**
     * Assigned only by showDetail before show(); onViewCreated and everything it calls read it, so
     * the fragment has to be shown through showDetail.
     */
    lateinit var detailAdItem: AdListVo

    /**
     * Set by attachVideoLayout once a native or YouTube player is placed in the content area;
     * passed to the event handler with each confirm click.
     */
    private var videoAttached = false

    lateinit var eventHandler: AdEventHandler

    /**
     * True while the action description is folded to three lines; joinDetail computes it from the
     * text and toggleDescription flips it on each click.
     */
    var descTruncated = false

    private var currentSeekTime = 0

    private var videoComplete = false

    // First campaign action that has not been paid yet
    val actionInfo: AdActionInfoVo
        get() = detailAdItem.campaignItems.first { !it.payYn }

    /**
     * Created on first use; requireActivity throws if the fragment is not attached to an activity
     * at that moment.
     */
    val navi: TnkOffNavi by lazy { TnkOffNavi(requireActivity()) }

    /**
     * Bundle.getInt returns a non-null Int, so the configured default detail layout is used only
     * when no arguments bundle was set at all.
     */
    val layoutId: Int
        get() {
            val bundle = arguments
            return bundle?.getInt(ARGS_LAYOUT_ID)
                ?: TnkAdConfig.layoutConfig.adDetailLayout
        }

    private val closeButton: TextView?
        get() = rootView.findViewById<View>(R.id.com_tnk_off_detail_close) as? TextView

    private val mypageButton: View?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_my)

    /**
     * Formats pointAmount with the shared currency formatter; populateViews and setViewItem both
     * put this string into point views.
     */
    val rewardPoint: String
        get() {
            return Resources.getResources().formatCurrency(detailAdItem.pointAmount)
        }

    /**
     * Shown struck through by setViewItem, and only when org_pnt_amt is non-zero.
     */
    val orgMntPoint: String
        get() {
            return Resources.getResources().formatCurrency(detailAdItem.org_pnt_amt)
        }

    /**
     * These getters repeat the lookup on every access instead of caching, and they read the
     * lateinit rootView, so they are usable only after onViewCreated.
     */
    val comTnkOffDetailPoint : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_point)

    val comTnkOffDetailOrgPntAmt : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_org_pnt_amt)

    val comTnkOffDetailUnit : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_unit)

    val comTnkOffDetailUnitIcon : View?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_unit_icon)

    val comTnkOffDetailMultiRewardText : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_multi_reward_text)

    val comTnkOffDetailCampaign : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_campaign)

    val comTnkOffDetailReceipt : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_receipt)

    val comTnkOffDetailTvConfirmPoint : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_point)

    val comTnkOffDetailTvConfirmUnit : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_unit)

    val comTnkOffDetailTvConfirmIcon : View?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_icon)

    val comTnkOffDetailTvConfirmMulti : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_multi)

    val comTnkOffDetailTvConfirmCampaign : TextView?
        get() = rootView.findViewById(R.id.com_tnk_off_detail_tv_confirm_campaign)

    /**
     * Given to the event handler on every confirm click. onComplete closes the dialog only when
     * reload is true. onError shows the error message in a dialog, unless the fragment has already
     * lost its context.
     */
    val adEventListener: AdEventListener = object : AdEventListener {
        override fun onComplete(adItem: AdListVo, reload: Boolean) {
            if (reload) {
                customClose()
            }
        }

        override fun onError(result: TnkError) {
            val ctx: Context = context ?: return
            navi.showDialog(ctx, result.message, {})
        }
    }

    /**
     * Stores the item and handler before show(), because onViewCreated reads both once the
     * fragment manager attaches the fragment; the item's app id, as a string, becomes the fragment
     * tag.
     */
    fun showDetail(
        fragmentManager: FragmentManager,
        adItem: AdListVo,
        onDismiss: () -> Unit,
        eventHandler: AdEventHandler
    ) {
        detailAdItem = adItem
        this.eventHandler = eventHandler
        show(fragmentManager, "" + adItem.appId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window's own background, so only what the inflated layout draws is
        // visible.
        val currentDialog = getDialog()
        if (currentDialog != null) {
            val window = currentDialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        val layoutId: Int = this.layoutId
        return inflater.inflate(layoutId, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart(), when the dialog has its window, and stretches that window to
        // the full screen width and height.
        val window = dialog!!.window
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the layout's root is a ViewGroup; the cast throws for any other root.
        rootView = view as ViewGroup
        populateViews()
    }

    private fun populateViews() {
        val ctx = context ?: return
        // Returns before anything is filled when every action is already paid. actionInfo uses
        // first(), which throws NoSuchElementException when no element matches, and every step
        // below reads it.
        if (detailAdItem.campaignItems.firstOrNull { !it.payYn } == null) {
            return
        }

        // Hides the video area up front; attachVideoLayout shows it again only if a player is
        // attached further down.
        run {
            val view: View? = rootView.findViewById(R.id.com_tnk_off_detail_content_layout)
            if (view is ViewGroup) {
                view.visibility = View.GONE
            }
        }

        // The featured image and its background frame appear only when the action has a non-empty
        // image URL and the layout's view is an ImageView.
        if (!TextUtils.isEmpty(actionInfo.detailFeaturedImageUrl)) {
            var view = rootView.findViewById<View>(R.id.com_tnk_off_detail_image)
            if (view is ImageView) {
                val urlImage = actionInfo.detailFeaturedImageUrl
                val viewImage: ImageView =
                    (rootView.findViewById<View>(R.id.com_tnk_off_detail_image) as? ImageView)!!
                Glide.with(ctx).load(urlImage).into(viewImage)
                view = rootView.findViewById(R.id.com_tnk_off_detail_image_background)
                if (view is ViewGroup) {
                    view.visibility = View.VISIBLE
                }
            }
        }

        // Actions with actionId 3 never get a player. Otherwise a YouTube id wins over a direct
        // video URL, and either player goes into the content layout.
        if (actionInfo.actionId != 3) {
            val view = rootView.findViewById<View>(R.id.com_tnk_off_detail_content_layout)
            if (view is ViewGroup) {
                if (!Utils.isNull(actionInfo.youtubeId)) {
                    val viewGroup: ViewGroup =
                        rootView.findViewById<View>(R.id.com_tnk_off_detail_content_layout) as ViewGroup
                    initYoutubeView(viewGroup, false)
                } else if (!Utils.isNull(actionInfo.videoUrl)) {
                    val viewGroup: ViewGroup =
                        rootView.findViewById<View>(R.id.com_tnk_off_detail_content_layout) as ViewGroup
                    initVideoView(viewGroup)
                }
            }
        }

        var view = rootView.findViewById<View>(R.id.com_tnk_off_detail_icon)
        if (view is ImageView) {
            val iconUrl = detailAdItem.iconUrl
            val ivIcon: ImageView = rootView.findViewById(R.id.com_tnk_off_detail_icon)
            TnkImageLoader.loadImage(ivIcon, iconUrl)
        }

        var tvTitle: TextView? = rootView.findViewById<View>(R.id.com_tnk_off_detail_title) as? TextView
        if (tvTitle != null) tvTitle.text = detailAdItem.title

        // The subtitle prefers the action's corp_desc, then the item's, and is hidden when both
        // are empty. Spaces become non-breaking spaces, so a wrapped line does not break at them.
        if (!TextUtils.isEmpty(actionInfo.corp_desc)) {
            tvTitle = rootView.findViewById<View>(R.id.com_tnk_off_detail_sub_title) as? TextView
            if (tvTitle != null) tvTitle.text =
                actionInfo.corp_desc.replace(" ", "\u00A0")
        } else if (!TextUtils.isEmpty(detailAdItem.corp_desc.trim().toString())) {
            tvTitle = rootView.findViewById<View>(R.id.com_tnk_off_detail_sub_title) as? TextView
            if (tvTitle != null) tvTitle.text = detailAdItem.corp_desc.replace(" ", "\u00A0")
        } else {
            tvTitle = rootView.findViewById<View>(R.id.com_tnk_off_detail_sub_title) as? TextView
            if (tvTitle != null) tvTitle.visibility = View.GONE
        }

        // Point and unit are set directly here; setViewItem below writes the same views again and
        // decides their final visibility.
        val pt = rewardPoint
        tvTitle = rootView.findViewById<View>(R.id.com_tnk_off_detail_point) as? TextView
        if (tvTitle != null) tvTitle.text = pt
        tvTitle = rootView.findViewById<View>(R.id.com_tnk_off_detail_unit) as? TextView
        if (tvTitle != null) {
            tvTitle.text = detailAdItem.pointUnit
        }

        tvTitle = rootView.findViewById<View>(R.id.com_tnk_off_detail_campaign) as? TextView
        if (tvTitle != null) {
            tvTitle.text = detailAdItem.getCampaignName()
            tvTitle.visibility = View.VISIBLE
        }

        // The sub-action list starts unfolded; its arrow icon refolds it later.
        drawActionItem(false)
        joinDetail()
        view = rootView.findViewById(R.id.com_tnk_off_detail_join_desc)
        if (view is TextView) {
            // When the join notes are empty, stock text is used instead, chosen by whether the
            // item is web content. Otherwise each line becomes a list item, so "a\nb" gives
            // "<ul><li>a</li><li>b</li></ul>", and makeBulletSpannableV2 turns that into bulleted
            // text.
            val joinDesc = actionInfo.joinDesc
            val script: String =
                if (Utils.isNull(joinDesc)) {
                    if (detailAdItem.isWebContents()) Resources.getResources().extra_text_web
                    else Resources.getResources().extra_text_app
                } else {
                    var html = "<ul>"
                    joinDesc.split("\n").forEach {
                        html += "<li>$it</li>"
                    }
                    html + "</ul>"
                }

            tvTitle = rootView.findViewById<View>(R.id.com_tnk_off_detail_join_desc) as? TextView
            if (tvTitle != null) {
                tvTitle.text = Utils.makeBulletSpannableV2(script)
            }
        }

        val btClose = closeButton
        if (btClose != null) {
            btClose.setOnClickListener { onCloseClick(this, it) }
        }

        val btMy = mypageButton
        btMy?.setOnClickListener { onMyClick(this, it) }

        // Fills the header reward group with the normal, non-white point icon, including the
        // original-amount and receipt views.
        setViewItem(
            false,
            comTnkOffDetailPoint,
            comTnkOffDetailOrgPntAmt,
            comTnkOffDetailUnit,
            comTnkOffDetailUnitIcon,
            comTnkOffDetailMultiRewardText,
            comTnkOffDetailCampaign,
            comTnkOffDetailReceipt
        )

        // The confirm area gets either a custom HTML label or its own reward views; see
        // setupConfirmButton.
        val btConfirm = rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm)
        setupConfirmButton(btConfirm)
    }

    fun customClose() {
        dismiss()
    }

    /**
     * Rebuilds the sub-action list from scratch on every call. With more than one action it adds
     * one AdDetailActionItem row per action. When fold is true only indices 0 to 3 are added, so 6
     * actions show 4 rows. The counter shows the paid count and the total, for example "2" and
     * "6". With zero or one action, both the list and the counter are hidden.
     */
    fun drawActionItem(fold: Boolean) {
        val ctx: Context = context ?: return
        var view: View?
        var viewGroup = rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup
        viewGroup?.removeAllViews()
        if (detailAdItem.campaignItems.size > 1) {
            val itemSize = detailAdItem.campaignItems.size
            for (i in 0 until itemSize) {
                if (fold && i > 3) {
                    break
                }
                view = AdDetailActionItem(ctx, detailAdItem.campaignItems[i])
                view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                viewGroup = rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup
                viewGroup?.addView(view)
            }
            view = rootView.findViewById(R.id.com_tnk_off_detail_action_item_count)
            if (view is ViewGroup) {
                var t: TextView? = rootView.findViewById<View>(R.id.com_tnk_off_detail_action_complete) as? TextView
                if (t != null) {
                    val result = detailAdItem.campaignItems.count { it.payYn }
                    t.text = "" + result
                }

                t = rootView.findViewById<View>(R.id.com_tnk_off_detail_action_size) as? TextView
                if (t != null) t.text = "" + detailAdItem.campaignItems.size
            }
            viewGroup = rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup
            viewGroup?.visibility = View.VISIBLE
            viewGroup = rootView.findViewById<View>(R.id.com_tnk_off_detail_action_item_count) as? ViewGroup
            viewGroup?.visibility = View.VISIBLE

            // The fold arrow appears only from five actions up, because a folded list keeps four
            // rows and would change nothing for fewer. The arrow points down while folded and up
            // while expanded.
            if (detailAdItem.campaignItems.size < 5) {
                rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)?.visibility = View.GONE
            } else {
                rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)?.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)
                    ?.setBackgroundResource(
                        if (fold) R.drawable.down_arrow_lighter else R.drawable.com_tnk_offerwall_up_arrow_lighter
                    )
            }
            // Each redraw installs a listener that captures the current fold state and redraws
            // with the opposite one, so successive clicks alternate between folded and expanded.
            rootView.findViewById<View>(R.id.com_tnk_off_detail_action_icon)
                ?.setOnClickListener { onActionFoldClick(this, fold, it) }
        } else {
            viewGroup = rootView.findViewById<View>(R.id.com_tnk_off_detail_action_items) as? ViewGroup
            viewGroup?.visibility = View.GONE

            viewGroup =
                rootView.findViewById<View>(R.id.com_tnk_off_detail_action_item_count) as? ViewGroup
            viewGroup?.visibility = View.GONE

        }
    }

    /**
     * Hides the app-info block and stops when the action has no description; otherwise it decides
     * whether the description starts folded.
     */
    fun joinDetail() {
        if (TextUtils.isEmpty(actionInfo.actionDesc)) {
            val infoLayout = rootView.findViewById<View>(R.id.com_tnk_off_detail_app_info_layout) as? ConstraintLayout
            infoLayout?.visibility = View.GONE
            return
        } else {
            val infoLayout = rootView.findViewById<View>(R.id.com_tnk_off_detail_app_info_layout) as? ConstraintLayout
            infoLayout?.visibility = View.VISIBLE
        }

        val split = actionInfo.actionDesc.split(Regex("\n"))
        val sb = StringBuilder()
        descTruncated = false
        // sb only measures; its text is never displayed. The loop stops with descTruncated set at
        // the fifth line when more lines follow, or as soon as the accumulated text exceeds 150
        // characters. For example, six short lines are truncated at index 4, exactly five short
        // lines are not, and one 200-character line is truncated at index 0.
        for ((index, line) in split.withIndex()) {
            sb.append(line)
            if (index >= 4 && index != split.size - 1 || sb.length > 150) {
                descTruncated = true
                break
            } else {
                sb.append("\n")
            }
        }

        // The full description is always set; folding works only through maxLines, 3 when
        // truncated and 99 otherwise.
        var tv = rootView.findViewById<View>(R.id.com_tnk_off_detail_app_desc) as? TextView
        tv?.text = joinDesc(actionInfo.actionDesc)
        tv = rootView.findViewById<View>(R.id.com_tnk_off_detail_app_desc) as? TextView
        tv?.maxLines = if (descTruncated) 3 else 99

        // The fold control shows only for truncated text, and its click hands off to
        // toggleDescription.
        val foldLayout = rootView.findViewById<View>(R.id.com_tnk_off_join_desc_fold) as? LinearLayout
        foldLayout?.visibility = if (descTruncated) View.VISIBLE else View.GONE
        val foldButton = rootView.findViewById<View>(R.id.com_tnk_off_join_desc_fold) as? LinearLayout
        foldButton?.setOnClickListener { toggleDescription(this, it) }
    }

    /**
     * Wraps each line as an HTML list item, so "x\ny" becomes "<ul><li>x</li><li>y</li></ul>"
     * before makeBulletSpannableV2 renders the bullets.
     */
    fun joinDesc(script: String): CharSequence {
        var html = "<ul>"
        val li: List<String> = script.split("\n")
        li.forEach {
            html += "<li>$it</li>"
        }
        html += "</ul>"
        return Utils.makeBulletSpannableV2(html)
    }

    /**
     * Fills one group of reward views. It is used for the header and for the confirm button, and
     * any view may be null. Visibility is written several times in sequence, and the last write
     * wins, so the order of the blocks decides what shows.
     */
    fun setViewItem(
        useWhiteIcon: Boolean,
        pointView: TextView?,
        orgMntPointView: TextView?,
        unitTextView: TextView?,
        unitIconView: View?,
        multiRewardView: TextView?,
        campaignView: TextView?,
        receipt: TextView?
    ) {
        // usePointUnit picks the unit text over the icon. Otherwise the icon shows, using the
        // white drawable when useWhiteIcon is set, and it keeps its current image when the
        // configured drawable is null.
        if (TnkAdConfig.usePointUnit) {
            unitIconView?.visibility = View.GONE
        } else {
            unitIconView?.visibility = View.VISIBLE
            val pointIcon: Drawable? =
                if (useWhiteIcon) TnkAdConfig.pointIconDrawableWhite else TnkAdConfig.pointIconDrawable
            if (pointIcon != null) {
                (unitIconView as? ImageView)?.setImageDrawable(pointIcon)
            }
        }

        // pointEffectType 1 forces both icon and unit text visible, and 2 hides both; any other
        // value keeps the choice made just above.
        when (TnkAdConfig.pointEffectType) {
            1 -> {
                unitIconView?.visibility = View.VISIBLE
                unitTextView?.visibility = View.VISIBLE
            }
            2 -> {
                unitIconView?.visibility = View.GONE
                unitTextView?.visibility = View.GONE
            }
        }

        // Without a context it stops here, so only the icon and effect settings above take effect.
        val ctx = context ?: return
        // Receipt mode applies when the item reports its install as complete and the first action,
        // not actionInfo, is unpaid. A fixed label replaces every reward view. The unit text is
        // hidden after the effect step, while the icon keeps whatever the steps above decided.
        if (receipt != null && detailAdItem.isInstallComplete(ctx)
            && !detailAdItem.campaignItems.first().payYn
        ) {
            // Installed but not yet rewarded: show the receipt text instead of the point
            receipt.text = "확인하고 리워드 받기"
            receipt.visibility = View.VISIBLE
            pointView?.visibility = View.GONE
            orgMntPointView?.visibility = View.GONE
            unitTextView?.visibility = View.GONE
            multiRewardView?.visibility = View.GONE
            campaignView?.visibility = View.GONE
        } else {
            pointView?.visibility = View.VISIBLE
            receipt?.visibility = View.GONE
            orgMntPointView?.visibility = View.VISIBLE
            unitTextView?.visibility = View.VISIBLE
            multiRewardView?.visibility = View.VISIBLE

            // A non-zero original amount is shown with strike-through, ORed into the existing
            // paint flags, and the campaign name is hidden. A zero amount hides it and shows the
            // campaign name instead.
            if (detailAdItem.org_pnt_amt != 0L) {
                if (orgMntPointView != null) {
                    orgMntPointView.visibility = View.VISIBLE
                    orgMntPointView.text = orgMntPoint
                    orgMntPointView.paintFlags = orgMntPointView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    campaignView?.visibility = View.GONE
                }
            } else {
                orgMntPointView?.visibility = View.GONE
                campaignView?.visibility = View.VISIBLE
                campaignView?.text = detailAdItem.getCampaignName()
            }

            if (detailAdItem.multiYn) {
                multiRewardView?.visibility = View.VISIBLE
            } else {
                multiRewardView?.visibility = View.GONE
            }

            pointView?.text = rewardPoint

            // usePointUnit and pointEffectType are applied again, in the same order as at the top,
            // because the lines above reset unit visibility; these two steps decide the final
            // state in this branch.
            if (TnkAdConfig.usePointUnit) {
                unitTextView?.text = detailAdItem.pointUnit
                unitTextView?.visibility = View.VISIBLE
                unitIconView?.visibility = View.GONE
            } else {
                unitTextView?.visibility = View.GONE
                unitIconView?.visibility = View.VISIBLE
            }

            when (TnkAdConfig.pointEffectType) {
                1 -> {
                    unitIconView?.visibility = View.VISIBLE
                    unitTextView?.visibility = View.VISIBLE
                }
                2 -> {
                    unitIconView?.visibility = View.GONE
                    unitTextView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Mutes at start when videoMute is 1. Autoplay is on when videoStart is 1, or when it is 0 and
     * Wi-Fi is connected; any other value leaves the player's default. The listeners record the
     * latest seek time and completion in fields.
     */
    private fun initVideoView(container: ViewGroup) {
        val context = context ?: return
        val videoAdView = VideoAdView(context, 1, false, 0, true)
        if (actionInfo.videoMute == 1) {
            videoAdView.setMuteOnStart(true)
        }
        if ((actionInfo.videoStart == 0 && DeviceManager.isWifiConnected)
            || actionInfo.videoStart == 1
        ) {
            videoAdView.setAutoStart(true)
        }
        videoAdView.setVideoProgressListener(object : VideoProgressListener {
            override fun onProgress(seekTime: Int) {
                currentSeekTime = seekTime
            }
        })
        videoAdView.setVideoActionListener(object : VideoActionListener {
            override fun onCompletion(view: View) {
                videoComplete = true
            }

            // Fits the video inside the dialog's measured size while keeping its aspect ratio. In
            // a 1080x1920 dialog, a 600x1200 video has a ratio of 0.5 < 0.5625, so it is
            // height-bound: 1920/1200*0.8 = 1.28 gives 768x1536. A 1920x1080 video is width-bound:
            // if 40dp is 120px, (1080-120)/1920 = 0.5 gives 960x540. This replaces the 200dp
            // height set by attachVideoLayout.
            override fun onSize(w: Int, h: Int) {
                val widthTotal = rootView.measuredWidth.toFloat()
                val heightTotal = rootView.measuredHeight.toFloat()
                val widthAdImage = w.toFloat()
                val heightAdImage = h.toFloat()

                // Fit the video inside the dialog while keeping its aspect ratio
                val ratio : Float =
                if (widthTotal/heightTotal > widthAdImage/heightAdImage) {
                    heightTotal/heightAdImage * 0.8f
                } else {
                    (widthTotal - DpUtil.dpToPx(40f)) / widthAdImage
                }

                val newWidth = (widthAdImage * ratio).toInt()
                val newHeight = (ratio * heightAdImage).toInt()
                container.layoutParams.width = newWidth
                container.layoutParams.height = newHeight
                container.requestLayout()
            }
        })
        // The media path and attachment come last, after mute, autoplay and listeners are
        // configured.
        videoAdView.setMediaPath(actionInfo.videoUrl)
        attachVideoLayout(container, videoAdView)
    }

    /**
     * isPreview true skips autoplay and progress tracking; it is used to rebuild the player once a
     * full playback has finished.
     */
    private fun initYoutubeView(container: ViewGroup, isPreview: Boolean) {
        val context = context ?: return
        val lp = container.layoutParams

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val youtubeVideoView = YouTubeVideoView(context, 1, 0)
        youtubeVideoView.layoutParams = lp

        if (actionInfo.videoMute == 1) {
            youtubeVideoView.setMuteOnStart(true)
        }

        if (isPreview) {
            youtubeVideoView.setAutoStart(false)
        } else {
            if ((actionInfo.videoStart == 0 && DeviceManager.isWifiConnected)
                || actionInfo.videoStart == 1
            ) {
                youtubeVideoView.setAutoStart(true)
            }

            youtubeVideoView.setVideoProgressListener(object : YoutubeVideoProgressListener {
                override fun onProgress(seekTime: Int) {
                    currentSeekTime = seekTime
                }
            })
        }

        youtubeVideoView.setVideoActionListener(object : VideoActionListener {
            override fun onCompletion(view: View) {
                videoComplete = true

                // Rebuild the player as a preview once playback has finished
                Handler(Looper.getMainLooper()).post { initYoutubeView(container, true) }
            }
            override fun onSize(w: Int, h: Int) { }
        })

        youtubeVideoView.setYoutubeId(actionInfo.youtubeId)

        attachVideoLayout(container, youtubeVideoView)
    }

    /**
     * Without a button label, or when the layout has no confirm-description TextView, the confirm
     * area shows reward views filled with the white icon and no original-amount or receipt view.
     * Otherwise it shows the label and hides those reward views.
     */
    private fun setupConfirmButton(view: View?) {
        if (view == null) {
            return
        }
        var tv: TextView?
        if (Utils.isNull(actionInfo.btn_lbl) || rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) !is TextView) {
            tv = rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) as? TextView
            tv?.visibility = View.GONE

            setViewItem(
                true, comTnkOffDetailTvConfirmPoint, null,
                comTnkOffDetailTvConfirmUnit, comTnkOffDetailTvConfirmIcon,
                comTnkOffDetailTvConfirmMulti, comTnkOffDetailTvConfirmCampaign, null
            )
        } else {
            tv = rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) as? TextView
            tv?.visibility = View.VISIBLE

            tv = rootView.findViewById<View>(R.id.com_tnk_off_detail_confirm_desc) as? TextView
            // "{unit}" is replaced by pointUnit before HTML parsing, so "Get 100 {unit}" with unit
            // "P" becomes "Get 100 P".
            tv?.text = Utils.fromHtml(actionInfo.btn_lbl.replace(
                "{unit}",
                detailAdItem.pointUnit,
            ))


                comTnkOffDetailTvConfirmPoint?.visibility = View.GONE
                comTnkOffDetailTvConfirmUnit?.visibility = View.GONE
                comTnkOffDetailTvConfirmIcon?.visibility = View.GONE
                comTnkOffDetailTvConfirmMulti?.visibility = View.GONE
                comTnkOffDetailTvConfirmCampaign?.visibility = View.GONE
        }

        // A click sends the item, whether a player was attached, and adEventListener to the event
        // handler.
        view.setOnClickListener { onConfirmClick(this, it) }
    }

    /**
     * Sizes the container to full width and a fixed 200dp height, replaces any earlier player,
     * shows the container and its background, and marks a video as attached. For native video,
     * onSize later resizes the container to the video.
     */
    private fun attachVideoLayout(container: ViewGroup, view: RelativeLayout) {
        val height = Utils.dip( 200)

        val lp = container.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = height
        container.layoutParams = lp

        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE

        val contentContainer: View? = rootView.findViewById(R.id.com_tnk_off_detail_content_background)
        if (contentContainer is ViewGroup) {
            contentContainer.visibility = View.VISIBLE
        }

        videoAttached = true
    }

    companion object {

        private const val ARGS_LAYOUT_ID = "layoutId"

        /**
         * The layout id is stored in the arguments, which layoutId reads back when the view is
         * inflated.
         */
        fun newInstance(layoutId: Int): AdListDetailViewDialogFragment {
            val arguments = Bundle()
            arguments.putInt(ARGS_LAYOUT_ID, layoutId)

            val fragment = AdListDetailViewDialogFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Flips the fold state and applies it: three lines and a down arrow when folded, up to 99
         * lines and an up arrow when expanded. The label switches between two fixed strings to
         * match.
         */
        private fun toggleDescription(fragment: AdListDetailViewDialogFragment, view: View) {
            fragment.descTruncated = !fragment.descTruncated

            val descView = fragment.rootView.findViewById<View>(R.id.com_tnk_off_detail_app_desc)
            (descView as? TextView)?.maxLines = if (fragment.descTruncated) 3 else 99

            val scriptView = fragment.rootView.findViewById<View>(R.id.com_tnk_off_join_desc_script)
            (scriptView as? TextView)?.text = if (fragment.descTruncated) "펼치기" else "접기"

            val iconView = fragment.rootView.findViewById<View>(R.id.com_tnk_off_join_desc_icon)
            iconView?.setBackgroundResource(
                if (fragment.descTruncated) R.drawable.down_arrow_lighter else R.drawable.com_tnk_offerwall_up_arrow_lighter
            )
        }

        /**
         * Receives the fold state the list was drawn with and redraws with the opposite one.
         */
        private fun onActionFoldClick(fragment: AdListDetailViewDialogFragment, fold: Boolean, view: View) {
            fragment.drawActionItem(!fold)
        }

        private fun onConfirmClick(fragment: AdListDetailViewDialogFragment, view: View) {
            fragment.eventHandler.onClickConfirm(fragment.detailAdItem, fragment.videoAttached, fragment.adEventListener)
        }

        private fun onCloseClick(fragment: AdListDetailViewDialogFragment, view: View) {
            fragment.customClose()
        }

        private fun onMyClick(fragment: AdListDetailViewDialogFragment, view: View) {
            fragment.navi.moveToMyMenu(3)
        }
    }
}
