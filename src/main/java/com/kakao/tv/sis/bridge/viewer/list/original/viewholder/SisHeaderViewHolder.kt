/*
 * Renders the header row of a list: the video title with a badge, like and comment counts, chat
 * and alarm buttons, date and time text, a synopsis with timestamp links, link buttons and the
 * channel profile. Click handlers are wired once in init and read the `header` field, which `bind`
 * replaces on each call, so share, alarm and expand clicks act on whichever item was bound last.
 * The expanded state lives on the item's `isSelected` flag rather than in the holder, and
 * `setExpanded` applies it to the views. Counts and availability come from the item's LiveData
 * fields, observed against `lifecycleOwner`.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.viewholder

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.kakao.tv.sis.R
import com.kakao.tv.sis.binding.linkifyTimeStamps
import com.kakao.tv.sis.binding.setCountText
import com.kakao.tv.sis.binding.setTextWithIcon
import com.kakao.tv.sis.bridge.viewer.list.SisListAdapter
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.bridge.viewer.original.comment.LinkTimeListener
import com.kakao.tv.sis.databinding.KtvSisViewLinkBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBinding
import com.kakao.tv.sis.domain.model.ChannelAlarm
import com.kakao.tv.sis.extension.DateFormats
import com.kakao.tv.sis.extension.afterMeasured
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.setVisible
import com.kakao.tv.sis.widget.GuidePopup
import com.kakao.tv.tool.util.L
import java.util.Calendar
import kotlin.math.ceil

internal class SisHeaderViewHolder(
    private val binding: KtvSisViewholderHeaderBinding,
    viewHoldersListener: SisListAdapter.ViewHoldersListener
) : SisListViewHolder(binding.root) {

    /**
     * The adapter's listener is stored as a `Listener`; this assignment compiles only because
     * `SisListAdapter.ViewHoldersListener` is also a `Listener`.
     */
    private val listener: Listener = viewHoldersListener

    /**
     * The popup is created lazily, on the first `guidePopup.value` read in `bind`, so holders that
     * never show the guide never build it.
     */
    private val guidePopup = lazy {
        GuidePopup(itemView.context, itemView.context.getString(R.string.ktv_sis_comments_guide))
    }

    /**
     * Null until the first `bind`; while null, share and alarm clicks are ignored and the expand
     * toggle does nothing.
     */
    var header: SisListItem.Header? = null
    /**
     * Set only inside the deferred `afterMeasured` block in `bind`, so it stays false (toggle
     * clicks ignored) until the title has been measured.
     */
    var isExpandable: Boolean = false

    /**
     * A single drawable instance is reused; the layout listener below resets its bounds to the
     * image's current size before adding it to the overlay.
     */
    private val overlayDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.ktv_sis_header_profile_overlay)

    init {
        binding.textSynopsis.apply {
            this.setLinksClickable(true)
            this.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.coverImage.apply {
            setDefaultImage(R.drawable.ktv_sis_profile_error_image)
            setFailedImageResource(R.drawable.ktv_sis_profile_error_image)
        }

        binding.buttonLike.clickWithDebounceFirst {
            listener.onLikeClick()
        }
        binding.buttonComment.clickWithDebounceFirst { listener.onCommentClick() }
        binding.topDivider.clickWithDebounceFirst {
            header?.let { listener.onShareClick(it) }
        }
        binding.buttonChat.clickWithDebounceFirst { listener.onChatClick() }
        binding.countText.clickWithDebounceFirst { listener.onPlayClick() }
        binding.buttonAlarm.clickWithDebounceFirst {
            header?.let {
                listener.onAlarmClick(it)
            }
        }
        // Flips the flag on the bound item, tells the listener, then updates the views; because
        // the flag is on the item, a later rebind restores the same state through
        // `setExpanded(t.isSelected)`.
        binding.bottomDivider.clickWithDebounceFirst {
            if (isExpandable) {
                header?.apply {
                    isSelected = !isSelected
                    listener.onExpandChanged(isSelected)

                    setExpanded(this.isSelected)
                }
            }
        }

        // Keeps the profile overlay sized to the image on every layout pass
        binding.coverImage.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            overlayDrawable?.let {
                it.setBounds(0, 0, view.width, view.height)
                view.overlay.add(it)
            }
        }
    }

    /**
     * Expanded shows the title on unlimited lines, the synopsis only when it has text, and the
     * link container only when it holds link views; collapsed limits the title to one line and
     * hides both. It reads current content, so it must run after `bind` fills the synopsis and
     * links.
     */
    internal fun setExpanded(expanded: Boolean) {
        binding.buttonToggle.isSelected = expanded
        binding.textTitle.maxLines = if (expanded) Int.MAX_VALUE else 1
        binding.textSynopsis.setVisible(!binding.textSynopsis.text.isNullOrEmpty() && expanded)
        binding.actionContainer.setVisible(binding.actionContainer.childCount > 0 && expanded)
    }

    private fun onChangedIsLike(isLike: Boolean) {
        binding.buttonLike.setCompoundDrawablesWithIntrinsicBounds(if (isLike) R.drawable.ktv_sis_ic_like_on else R.drawable.ktv_sis_ic_like, 0, 0, 0)
    }

    private fun onChangedLikeCount(count: Long) {
        // The "likes" label resource is passed only once a header has been bound; otherwise
        // `setCountText` gets null for it.
        binding.buttonLike.setCountText(count, if (this.header != null) R.string.ktv_sis_likes_title else null)
    }

    private fun onChangedCommentCount(count: Long) {
        binding.buttonComment.setCountText(count, if (this.header != null) R.string.ktv_sis_comments_title else null)
    }

    private fun onChangedCommentIsAvailable(isAvailable: Boolean) {
        // `GONE` rather than `INVISIBLE`, so the comment button gives up its space when comments
        // are unavailable.
        binding.buttonComment.visibility = if (isAvailable) View.VISIBLE else View.GONE
    }

    /**
     * Only `SisListItem.Header` items are handled; any other value leaves the views unchanged.
     */
    override fun bind(t: Any) {
        when (t) {
            is SisListItem.Header -> {
                header = t

                // Runs once the title has a measured width. It compares the full text width with
                // the view width to estimate line count, e.g. 450px of text in a 300px view gives
                // ceil(1.5) = 2 lines, so the row is expandable. A non-blank synopsis also makes
                // it expandable whatever the title length; otherwise the row is forced collapsed.
                binding.textTitle.afterMeasured {
                    val titleText = t.videoMeta.episodeTitle ?: t.videoMeta.title ?: ""
                    val titleCount = binding.textTitle.paint.measureText(titleText)
                    val titleWidth = binding.textTitle.measuredWidth
                    isExpandable = (ceil((titleCount / titleWidth).toDouble()).toInt() > 1) || (t.videoMeta.synopsis.isNullOrBlank().not())
                    binding.buttonToggle.setVisibility(if (isExpandable) View.VISIBLE else View.GONE)
                    if (!isExpandable) {
                        setExpanded(false)
                    }
                }

                // Badge precedence is replay, then full VOD, then live; the -1 sentinel becomes
                // null through `takeIf`, meaning no icon.
                binding.textTitle.setTextWithIcon(
                    icon = when {
                        t.videoMeta.wasLive == true -> com.kakao.tv.player.R.drawable.ktv_ic_live_replay_l
                        t.videoMeta.isFullVod == true -> com.kakao.tv.player.R.drawable.ktv_ic_full_l
                        t.videoMeta.isLive -> com.kakao.tv.player.R.drawable.ktv_ic_live_l
                        else -> -1
                    }.takeIf { it != -1 },
                    text = t.videoMeta.episodeTitle ?: t.videoMeta.title ?: "",
                    forceWidth = itemView.resources.getDimension(R.dimen.ktv_title_badge_margin)
                )

                // Each of the four LiveData fields gets the same remove-then-observe pair, bound
                // to `lifecycleOwner`, so later value changes update the views without a rebind.
                t.isLike.removeObserver(::onChangedIsLike)
                t.isLike.observe(lifecycleOwner, ::onChangedIsLike)

                t.likeCount.removeObserver(::onChangedLikeCount)
                t.likeCount.observe(lifecycleOwner, ::onChangedLikeCount)

                t.commentCount.removeObserver(::onChangedCommentCount)
                t.commentCount.observe(lifecycleOwner, ::onChangedCommentCount)

                t.commentIsAvailable.removeObserver(::onChangedCommentIsAvailable)
                t.commentIsAvailable.observe(lifecycleOwner, ::onChangedCommentIsAvailable)

/* 채팅 버튼 셋팅 */
                binding.buttonChat.visibility = if (
                    (t.videoMeta.videoType.isLive && !t.videoMeta.status.equals("RESERVED") && t.videoMeta.isChattingDisabled == false)
                        .and(!t.videoMeta.liveChattingUrl.isNullOrEmpty())
                ) View.VISIBLE else View.GONE

                binding.apply {
                    val channelAlarm = t.channel?.channelAlarm
                    // Visible only when logged in and `shouldHide` is explicitly false; a missing
                    // channel or alarm hides the button.
                    val voIsVisible = t.isLogin
                        .and(t.channel?.channelAlarm?.shouldHide == false)


                    // 버튼 설정.
                    buttonAlarm.setVisible(voIsVisible)
                    // The icon is set only when alarm data exists: SMART_ALL and SMART get their
                    // own icons and every other mode uses the off icon.
                    channelAlarm?.apply {
                        buttonAlarm.setImageResource(
                            when (mode) {
                                ChannelAlarm.Mode.SMART_ALL -> {
                                    R.drawable.ktv_sis_ic_alarm_smart_all
                                }
                                ChannelAlarm.Mode.SMART -> {
                                    R.drawable.ktv_sis_ic_alarm_smart
                                }
                                else -> {
                                    R.drawable.ktv_sis_ic_alarm_smart_off
                                }
                            }
                        )
                    }
                }

                // 예약 중
                if (t.videoMeta.status.equals("RESERVED")) {
                    binding.dateText.text = itemView.context.getString(R.string.sis_original_header_reserved)
                    binding.dateText.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_header_detail_text))
                    binding.leftDivider.setVisible(false)
                    binding.viewCountText.setVisible(false)
                } else {

                    // 유료 or 무료
                    if (t.videoMeta.isFree == false) {
                        binding.dateText.text = itemView.context.getString(R.string.sis_original_video_paid)
                        binding.dateText.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_header_detail_text))
                    } else {
                        // 조회 수
                        binding.dateText.text = itemView.context.getString(R.string.sis_video_list_item_play_count, t.playCountText.value)
                        binding.dateText.setTextColor(ContextCompat.getColor(itemView.context, R.color.sis_original_header_detail_text))
                    }

                    // 런닝 타임 관련(방송중 or vod)
                    val timeText =
                        if (t.videoMeta.isLive) { // -> Live 방송중
                        // A missing premiere time is parsed as an empty string. On the current
                        // calendar day (same year and day of year) the text is "HH:mm~", e.g.
                        // "09:05~"; on other days the month and day come first, e.g. "3.7 21:30~".
                        val startDate = DateFormats.dateTimeFormat.parse(t.videoMeta.premiereTime ?: "")

                        startDate?.let {
                            val startCalendar = Calendar.getInstance().apply {
                                time = startDate
                            }

                            val todayCalendar = Calendar.getInstance()

                            if (startCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
                                startCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)
                            ) {
                                String.format("%02d:%02d~", startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE))
                            } else {
                                String.format("%d.%d %02d:%02d~", startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH), startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE))
                            }
                        } ?: ""
                    } else { // -> 방송 종료
                        val resources = itemView.context.resources
                        val startDate = DateFormats.dateTimeFormat.parse(t.videoMeta.premiereTime ?: "")
                        startDate?.let {
                            // Elapsed time is cut down by integer division, e.g. 5,400,000 ms
                            // gives 5400 s, 90 min, 1 h and 0 days, so the result is "1 hour ago".
                            // From 24 hours on, a dotted date is shown; under one minute, or for a
                            // premiere in the future (all values negative), the "now" string is
                            // used.
                            val diffMills = System.currentTimeMillis() - startDate.time
                            val diffSecondes = (diffMills / 1000).toInt()
                            val diffMinutes = diffSecondes / 60
                            val diffHours = diffMinutes / 60
                            val diffDays = diffHours / 24
                            if (diffDays > 0) {
                                DateFormats.dottedDateFormat.format(startDate)
                            } else {
                                when {
                                    diffHours > 0 -> resources.getQuantityString(R.plurals.sis_hours_ago, diffHours, diffHours)
                                    diffMinutes > 0 -> resources.getQuantityString(R.plurals.sis_minutes_ago, diffMinutes, diffMinutes)
                                    else -> resources.getString(R.string.sis_now)
                                }
                            }
                        }
                    } ?: ""

                    // Both views are made visible again because the reserved branch hides them and
                    // this holder may have shown a reserved item before.
                    binding.viewCountText.text = timeText
                    binding.leftDivider.setVisible(true)
                    binding.viewCountText.setVisible(true)
                }

                val description = t.videoMeta.synopsis ?: ""

                // Timestamps in the synopsis are turned into links whose clicks go to the
                // listener's `LinkTimeListener`; the `LinkMovementMethod` set in init makes them
                // clickable.
                binding.textSynopsis.linkifyTimeStamps(
                    description,
                    listener.getLinkTimeListener()
                )

                // 링크
                val linkList = t.linkList.value

                val withContainer = binding.actionContainer

                // Cleared first so a recycled holder does not keep link views from the previous
                // item.
                withContainer.removeAllViews()

                val inflater = LayoutInflater.from(itemView.context)

                linkList?.forEach { link ->
                    val linkView = KtvSisViewLinkBinding.inflate(inflater, null, false)
                    linkView.root.text = link.title
                    linkView.root.clickWithDebounceFirst { listener.onLinkClick(link.url) }

                    // The first link gets no top padding and every later one gets 6dp, converted
                    // to pixels, e.g. 18px at density 3.
                    val dpHeight = when {
                        withContainer.childCount > 0 -> {
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, itemView.context.resources.displayMetrics)
                        }
                        else -> 0f
                    }

                    linkView.root.setPadding(0, dpHeight.toInt(), 0, 0)

                    withContainer.addView(linkView.root, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }

                val channel = t.channel

                // Profile load failures are only logged; the error image set in init covers the
                // view.
                binding.coverImage.loadImage(
                    url = channel?.profileImageUrl,
                    transform = false,
                    errorListener = {
                    L.error(it, null)
                })
                // The channel title is shown in `durationText`.
                binding.durationText.text = channel?.title

                // Selected for any mode other than OFF, including when channel or alarm data is
                // missing, since null is not equal to OFF.
                binding.buttonAlarm.isSelected = (channel?.channelAlarm?.mode) != ChannelAlarm.Mode.OFF

                // Runs after the synopsis and links are filled, so visibility matches the new
                // content and the item's stored expand state.
                setExpanded(t.isSelected)

                // One-shot guide: the item's flag is cleared before posting, so later binds of the
                // same item skip it. Posting waits until the comment button is laid out before
                // anchoring the popup to it.
                if (t.showPopupGuide) {
                    t.showPopupGuide = false
                    binding.buttonComment.post {
                        guidePopup.value.showAsDropDown(this@SisHeaderViewHolder.binding.buttonComment)
                    }
                }
            }
        }
    }

    companion object

    /**
     * Events the holder forwards to its owner. `getLinkTimeListener` is the one member that
     * supplies a value: the handler used for synopsis timestamp links.
     */
    internal interface Listener {
        fun onLikeClick()

        fun onCommentClick()

        fun onShareClick(header: SisListItem.Header)

        fun onChatClick()

        fun onPlayClick()

        fun onAlarmClick(header: SisListItem.Header)

        fun onExpandChanged(expanded: Boolean)

        fun getLinkTimeListener(): LinkTimeListener

        fun onLinkClick(url: String)
    }
}
