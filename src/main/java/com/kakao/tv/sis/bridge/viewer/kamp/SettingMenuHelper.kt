/*
 * Builds the second-level selector sheets of the player settings menu and applies the chosen row
 * to the player view. A first-level MenuItem arrives through one of two entry points, which differ
 * only in whether the sheet is transparent. onMenuSelected turns the player view's current
 * qualities, subtitles, resize modes or share targets into Selector rows, and showSelector wraps
 * them in a Bundle and picks the sheet class. Each callback maps the selected row's id back into
 * the list captured when the sheet opened, so that list is the one applied. gravity is read only
 * when a transparent sheet is built.
 */
package com.kakao.tv.sis.bridge.viewer.kamp

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.resize.ResizeMode
import com.kakao.tv.sis.R
import com.kakao.tv.sis.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.sheet.opacity.BottomSheetSelectorDialogFragment
import com.kakao.tv.sis.sheet.transparency.PlayerSettingSelectorDialogFragment

/**
 * KampFragment's player settings sheet: the player view it acts on, the orientation and side the
 * sheets open at, and the second-level sheets that the rows open (quality, subtitle, aspect ratio,
 * share). A second level keeps the style of the sheet it is opened from.
 */
class SettingMenuHelper(val playerView: KakaoTVPlayerView) {
    var isLandscape = false
    /**
     * Put into the transparent sheet's arguments as "gravity"; the bottom sheet never receives it.
     */
    var gravity = Gravity.BOTTOM

    /**
     * The viewer fragment's child fragment manager (the sheets read their parent fragment's system
     * UI); null while the view belongs to no fragment.
     */
    val fragmentManager: FragmentManager?
        get() = try {
            // findFragment walks up from the player view to the fragment holding it and throws
            // IllegalStateException when there is none. Here that becomes null, and showSelector
            // then shows nothing.
            playerView.findFragment<Fragment>().childFragmentManager
        } catch (e: IllegalStateException) {
            null
        }

    /** A row of the portrait bottom sheet. */
    fun onBottomSheetMenuSelected(item: MenuItem) = onMenuSelected(item, false)

    /** A row of the landscape sheet. */
    fun onSettingSheetMenuSelected(item: MenuItem) = onMenuSelected(item, true)

    /**
     * transparent picks the sheet style. An id not among the constants below does nothing.
     */
    private fun onMenuSelected(item: MenuItem, transparent: Boolean) {
        val context = playerView.context
        when (item.id) {
            ID_QUALITY -> {
                val qualities = playerView.videoQualityList
                // The row that is actually playing supplies the name shown in the auto row.
                val playing = qualities.firstOrNull { it.isPlaying }
                val rows = qualities.mapIndexed { index, quality ->
                    val title = if (quality.videoProfile == VideoProfile.AUTO) {
                        // The auto row fills its format with the playing quality's name only while
                        // auto is selected. For example, with rows [AUTO selected, 1080p, 720p
                        // playing], the 720p name goes in; with auto unselected, the argument is
                        // "".
                        context.getString(R.string.ktv_sis_setting_quality_value_auto, if (quality.isSelected) playing?.name else "")
                    } else {
                        "${quality.name}${quality.videoProfile.flag}"
                    }
                    // The row id is the quality's index in the captured list, which the callback
                    // uses to find the quality again.
                    MenuItem.Selector(index, title, quality.isSelected, null, null, true)
                }
                // getOrNull keeps an id outside the captured list from throwing; such a selection
                // is ignored.
                showSelector(transparent, R.string.ktv_sis_bottom_sheet_quality_title, rows) { selected ->
                    qualities.getOrNull(selected.id)?.let { playerView.selectVideoQuality(it) }
                }
            }
            ID_SUBTITLE -> {
                val subtitles = playerView.subtitleList
                val rows = subtitles.mapIndexed { index, subtitle ->
                    MenuItem.Selector(index, subtitle.originName, subtitle.isSelected, null, null, true)
                }
                showSelector(transparent, R.string.ktv_sis_bottom_sheet_subtitle_title, rows) { selected ->
                    subtitles.getOrNull(selected.id)?.let { playerView.setSubtitle(it) }
                }
            }
            ID_RESIZE -> {
                // Only FIT and ZOOM are offered. A row is checked when the player's resizeMode
                // equals that mode's value, and selecting a row writes that value back.
                val modes = listOf(ResizeMode.FIT, ResizeMode.ZOOM)
                val rows = modes.mapIndexed { index, mode ->
                    val title = if (mode == ResizeMode.FIT) R.string.ktv_sis_setting_resize_mode_fit else R.string.ktv_sis_setting_resize_mode_zoom
                    MenuItem.Selector(index, context.getString(title), playerView.resizeMode == mode.value, null, null, true)
                }
                showSelector(transparent, R.string.ktv_sis_bottom_sheet_resize_title, rows) { selected ->
                    modes.getOrNull(selected.id)?.let { playerView.resizeMode = it.value }
                }
            }
            ID_SHARE -> {
                // Share rows use the fixed ids below instead of list indexes, and all start
                // unselected.
                val rows = listOf(
                    MenuItem.Selector(ID_SHARE_KAKAO, context.getString(R.string.ktv_sis_share_kakaotalk), false, null, null, false),
                    MenuItem.Selector(ID_SHARE_URL, context.getString(R.string.ktv_sis_share_url), false, null, null, false),
                    MenuItem.Selector(ID_SHARE_MORE, context.getString(R.string.ktv_sis_share_more), false, null, null, false)
                )
                showSelector(transparent, R.string.ktv_sis_bottom_sheet_share_title, rows) { selected ->
                    when (selected.id) {
                        ID_SHARE_KAKAO -> playerView.shareToKakaoTalk()
                        ID_SHARE_URL -> playerView.copyLinkToClipboard()
                        ID_SHARE_MORE -> playerView.shareMore()
                    }
                }
            }
            // Report opens its link directly, with no second sheet.
            ID_REPORT -> playerView.openReportLink()
        }
    }

    private fun showSelector(
        transparent: Boolean,
        titleRes: Int,
        rows: List<MenuItem.Selector>,
        onSelected: (MenuItem) -> Unit
    ) {
        // The sheets read "title" and "menuList" from their arguments. The rows are copied into an
        // ArrayList so they can be put as a Parcelable list.
        val arguments = Bundle().apply {
            putString("title", playerView.context.getString(titleRes))
            putParcelableArrayList("menuList", ArrayList<MenuItem>(rows))
        }
        // The portrait sheet takes onItemSelected. The transparent sheet also gets gravity and the
        // "sheetTransparent" flag, and takes itemSelectedCallback instead.
        val sheet: BaseSheetDialogFragment = if (!transparent) {
            BottomSheetSelectorDialogFragment().also {
                it.arguments = arguments
                it.onItemSelected = onSelected
            }
        } else {
            arguments.putInt("gravity", gravity)
            arguments.putBoolean("sheetTransparent", true)
            PlayerSettingSelectorDialogFragment().also {
                it.arguments = arguments
                it.itemSelectedCallback = onSelected
            }
        }
        // Both kinds are shown under the tag "ktv_selector". Without a fragment manager, the sheet
        // is built but never shown.
        fragmentManager?.let { sheet.show(it, "ktv_selector") }
    }

    private companion object {
        // The first level's row ids (KampFragment.onSettingClicked) and the share rows.
        const val ID_QUALITY = 36864
        const val ID_SUBTITLE = 36865
        const val ID_RESIZE = 36866
        const val ID_SHARE = 36867
        const val ID_REPORT = 36869
        /**
         * These are matched only inside the share sheet's callback, never against the first-level
         * ids above.
         */
        const val ID_SHARE_KAKAO = 32768
        const val ID_SHARE_URL = 32769
        const val ID_SHARE_MORE = 32770
    }
}
