/*
 * Builds and shows the video player's settings menu, choosing between a bottom sheet and a
 * gravity-positioned settings fragment depending on fullscreen state and orientation. show() reads
 * the player's current quality, subtitle, resize mode and autoplay state, turns them into menu
 * rows, and sends every row click through handleMenuId. handleMenuId opens a second-level selector
 * for each setting, and those selectors are built by companion functions. The selectors reuse the
 * sheetTransparent, landscape and gravity values recorded by the latest show() call, so show() has
 * to run before any submenu opens. When the user picks an entry, its item id is turned back into a
 * list index or enum ordinal and applied to the player view, while the backward id closes the
 * settings.
 */
package com.kakao.tv.sis.sheet

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.player.view.resize.ResizeMode
import com.kakao.tv.sis.R
import com.kakao.tv.sis.SisPreference
import com.kakao.tv.sis.bridge.viewer.original.SisViewModel
import com.kakao.tv.sis.bridge.viewer.original.ViewEvent
import com.kakao.tv.sis.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.sis.sheet.data.MenuAutoPlay
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.sheet.opacity.BottomSheetDialogFragment
import com.kakao.tv.sis.sheet.opacity.BottomSheetSelectorDialogFragment
import com.kakao.tv.sis.sheet.transparency.PlayerSettingDialogFragment
import com.kakao.tv.sis.sheet.transparency.PlayerSettingSelectorDialogFragment
import com.kakao.tv.sis.viewer.ViewerScreenController
import com.kakao.tv.player.R as PlayerR

class PlayerSettingDialogManager(
  private val screenController: ViewerScreenController,
  private val viewModel: SisViewModel,
  private val playerView: KakaoTVPlayerView,
  private val fragmentManager: FragmentManager?,
) {
  /**
   * Written only by show() and read by every submenu builder, so each second-level menu uses the
   * same presentation as the menu that opened it.
   */
  private var sheetTransparent = false
  private var landscape = false
  /**
   * END when landscape and BOTTOM otherwise; passed to PlayerSettingDialogFragment through the
   * "gravity" argument and to every PlayerSettingSelectorDialogFragment.
   */
  private var gravity = Gravity.BOTTOM
  
  fun show(landscape: Boolean) {
    this.landscape = landscape
    gravity = if (landscape) Gravity.END else Gravity.BOTTOM
    val playerView = playerView
    
    // Fullscreen means a transparent sheet; together with landscape this picks the fragment type
    // further down.
    sheetTransparent = playerView.isFullScreen()
    
    val menuList = mutableListOf<MenuItem.Content>()
    
    // The quality row appears only when some quality is selected; its value is the name plus the
    // profile flag, or the auto label for the AUTO profile.
    val videoQuality = playerView.videoQualityList.find { it.isSelected }
      ?.let {
        val value = if (it.videoProfile == VideoProfile.AUTO) {
          // With AUTO selected, the label names the quality actually playing; if none reports
          // isPlaying, return@let null drops the quality row from the menu entirely.
          val automatic = playerView.videoQualityList.find { it.isPlaying } ?: return@let null
          playerView.context.getString(R.string.ktv_sis_setting_quality_value_auto, automatic.name)
        } else {
          "${it.name}${it.videoProfile.flag}"
        }
        MenuItem.Content(
          id = ID_QUALITY,
          title = playerView.context.getString(R.string.ktv_sis_setting_quality),
          iconRes = R.drawable.ktv_sis_ic_hd,
          value = value
        )
      }
    videoQuality?.let {
      menuList.add(it)
    }
    
    // The subtitle row appears only when a subtitle is selected and shows its originName.
    val selectedSubtitle = playerView.subtitleList.find { it.isSelected }
      ?.let {
        MenuItem.Content(
          id = ID_SUBTITLE,
          title = playerView.context.getString(R.string.ktv_sis_setting_subtitle),
          iconRes = R.drawable.ktv_sis_ic_cc,
          value = it.originName,
        )
      }
    selectedSubtitle?.let {
      menuList.add(it)
    }
    
    // The resize row is offered only in fullscreen when the screen controller is not in portrait;
    // FIT, FIT_HEIGHT and FIT_WIDTH are all labelled as fit and every other mode as zoom.
    if (sheetTransparent && !screenController.isPortrait) {
      val currentMode = when (playerView.resizeMode) {
        ResizeMode.FIT,
        ResizeMode.FIT_HEIGHT,
        ResizeMode.FIT_WIDTH,
          -> R.string.ktv_sis_setting_resize_current_mode_fit
        
        else -> R.string.ktv_sis_setting_resize_current_mode_zoom
      }
      menuList.add(
        MenuItem.Content(
          id = ID_RESIZE,
          title = playerView.context.getString(R.string.ktv_sis_setting_resize_mode),
          iconRes = PlayerR.drawable.ktv_ic_ratio,
          value = playerView.context.getString(currentMode),
        )
      )
    }
    
    // Autoplay is hidden only for LIVE; a null sisDataResult or video yields a null type, which is
    // not LIVE, so the row is still shown.
    val videoType = viewModel.sisDataResult?.video?.videoType
    if (videoType != VideoType.LIVE) {
      menuList.add(
        MenuItem.Content(
          id = ID_AUTO,
          title = playerView.context.getString(R.string.ktv_sis_setting_auto_play),
          iconRes = R.drawable.ktv_sis_ic_auto,
          value = playerView.context.getString(
            if (playerView.playerSettings.autoPlay) R.string.ktv_sis_bottom_sheet_selected_on
            else R.string.ktv_sis_bottom_sheet_selected_off
          ),
        )
      )
    }
    
    // Share and report are always appended last, giving the order quality, subtitle, resize,
    // autoplay, share, report, where only the last two are guaranteed.
    menuList.add(
      MenuItem.Content(
        id = ID_SHARE,
        title = playerView.context.getString(PlayerR.string.kakaotv_setting_share),
        iconRes = R.drawable.ktv_sis_ic_bt_share,
      )
    )
    
    menuList.add(
      MenuItem.Content(
        id = ID_REPORT,
        title = playerView.context.getString(R.string.ktv_sis_setting_report),
        iconRes = R.drawable.ktv_sis_ic_bt_report,
      )
    )
    
    // Portrait without fullscreen gets the plain bottom sheet. Fullscreen, or any landscape
    // show(), gets PlayerSettingDialogFragment, which is configured through its arguments bundle
    // instead of a factory.
    val fragment: BaseSheetDialogFragment = if (!sheetTransparent && !landscape) {
      BottomSheetDialogFragment.newInstance(menuList, null) {
        handleMenuId(it.id)
      }
    } else {
      val arguments = Bundle().apply {
        putInt("gravity", gravity)
        putBoolean("sheetTransparent", sheetTransparent)
        // putParcelableArrayList takes an ArrayList, so the mutable list is copied into one.
        putParcelableArrayList("menuList", ArrayList(menuList))
      }
      PlayerSettingDialogFragment().also {
        it.arguments = arguments
        // The click callback is set as a property rather than through the bundle.
        it.onMenuClick = { item: MenuItem ->
          handleMenuId(item.id)
        }
      }
    }
    // With a null fragmentManager nothing is shown and no error is raised; the same holds for
    // every submenu.
    fragmentManager?.let {
      fragment.show(it, "ktv_setting")
    }
  }
  
  /**
   * Every click event tracker is reset before the settings UI is hidden.
   */
  fun close() {
    playerView.clickEventTrackers.forEach { it.reset() }
    playerView.hideSettings()
  }
  
  /**
   * Unknown ids throw. Share receives the current sheetTransparent and landscape explicitly but
   * leaves hasIcon at its default false, so share entries get no icons from this path.
   */
  private fun handleMenuId(menuId: Int) {
    when (menuId) {
      ID_BACKWARD -> close()
      
      ID_RESIZE -> {
        showResizeModeMenu(this)
      }
      
      ID_QUALITY -> {
        showQualityMenu(this)
      }
      
      ID_SUBTITLE -> {
        showSubtitleMenu(this)
      }
      
      ID_SHARE -> {
        showShareMenu(
          this,
          sheetTransparent = sheetTransparent,
          landscape = landscape
        )
      }
      
      ID_AUTO -> {
        showAutoPlayMenu(this)
      }
      
      ID_REPORT -> playerView.showReport()
      else -> throw Exception("Unexpected MenuID: $menuId")
    }
  }
  
  /**
   * Top-level rows use ids from 36864 upward and share entries use ids from 32768 upward. Selector
   * entries use their list index as id, and each click handler tests ID_BACKWARD before treating
   * the id as an index.
   */
  private companion object {
    private const val ID_BACKWARD = 28672
    private const val ID_QUALITY = 36864
    private const val ID_SUBTITLE = 36865
    private const val ID_RESIZE = 36866
    private const val ID_SHARE = 36867
    private const val ID_AUTO = 36868
    private const val ID_REPORT = 36869
    private const val ID_SHARE_KAKAO = 32768
    private const val ID_SHARE_URL = 32769
    private const val ID_SHARE_MORE = 32770
    
    /**
     * Each entry's id is its index in videoQualityList, which lets onClickQuality find the chosen
     * quality with getOrNull; opening the menu reports "profile" through sendSimplePct.
     */
    private fun showQualityMenu(manager: PlayerSettingDialogManager) {
      val playerView = manager.playerView
      manager.viewModel.sendSimplePct(value = "profile")
      val dialogMenuList = MenuItem.Selector.ListBuilder(true).apply {
        playerView.videoQualityList.forEachIndexed { index, quality ->
          if (quality.videoProfile == VideoProfile.AUTO) {
            val playing = playerView.videoQualityList.find { it.isPlaying }
            // Only the selected "auto" entry shows the quality that is actually playing
            val title = playerView.context.getString(
              R.string.ktv_sis_setting_quality_value_auto,
              if (quality.isSelected) playing?.name else "",
            )
            add(index, title, quality.isSelected)
          } else {
            add(index, "${quality.name}${quality.videoProfile.flag}", quality.isSelected)
          }
        }
      }.items.toList()
      
      // Same presentation rule as show(): the bottom sheet gets a title, while the side fragment
      // gets the stored gravity and transparency instead.
      val fragment: BaseSheetDialogFragment = if (!manager.sheetTransparent && !manager.landscape) {
        val title = playerView.context.resources.getString(
          R.string.ktv_sis_bottom_sheet_quality_title
        )
        BottomSheetSelectorDialogFragment.newInstance(
          items = dialogMenuList,
          title = title,
        ) {
          onClickQuality(manager, it)
        }
      } else {
        PlayerSettingSelectorDialogFragment.newInstance(dialogMenuList, manager.gravity, manager.sheetTransparent) {
          onClickQuality(manager, it)
        }
      }
      manager.fragmentManager?.let {
        fragment.show(it, "ktv_selector")
      }
    }
    
    /**
     * Entries mirror subtitleList by index, with the selected subtitle checked, and opening the
     * menu reports "subtitles".
     */
    private fun showSubtitleMenu(manager: PlayerSettingDialogManager) {
      val playerView = manager.playerView
      manager.viewModel.sendSimplePct(value = "subtitles")
      val dialogMenuList = MenuItem.Selector.ListBuilder(true).apply {
        playerView.subtitleList.forEachIndexed { index, subtitle ->
          add(index, subtitle.originName, subtitle.isSelected)
        }
      }.items.toList()
      
      val fragment: BaseSheetDialogFragment = if (!manager.sheetTransparent && !manager.landscape) {
        val title = playerView.context.resources.getString(
          R.string.ktv_sis_bottom_sheet_subtitle_title
        )
        BottomSheetSelectorDialogFragment.newInstance(
          items = dialogMenuList,
          title = title,
        ) {
          onClickSubtitle(manager, it)
        }
      } else {
        PlayerSettingSelectorDialogFragment.newInstance(dialogMenuList, manager.gravity, manager.sheetTransparent) {
          onClickSubtitle(manager, it)
        }
      }
      manager.fragmentManager?.let {
        fragment.show(it, "ktv_selector")
      }
    }
    
    /**
     * Only two entries are offered: FIT at index 0 and ZOOM at index 1. An entry is checked only
     * on exact equality with the current mode, so when the player is in FIT_WIDTH or FIT_HEIGHT
     * neither entry is checked.
     */
    private fun showResizeModeMenu(manager: PlayerSettingDialogManager) {
      val playerView = manager.playerView
      val currentMode = playerView.resizeMode
      val dialogMenuList = MenuItem.Selector.ListBuilder(true).apply {
        listOf(ResizeMode.FIT, ResizeMode.ZOOM).forEachIndexed { index, resizeMode ->
          val titleRes = when (resizeMode) {
            ResizeMode.FIT,
            ResizeMode.FIT_WIDTH,
            ResizeMode.FIT_HEIGHT,
              -> R.string.ktv_sis_setting_resize_mode_fit
            
            else -> R.string.ktv_sis_setting_resize_mode_zoom
          }
          add(index, playerView.context.getString(titleRes), currentMode == resizeMode)
        }
      }.items.toList()
      
      val fragment: BaseSheetDialogFragment = if (!manager.sheetTransparent && !manager.landscape) {
        val title = playerView.context.resources.getString(
          R.string.ktv_sis_bottom_sheet_resize_title
        )
        BottomSheetSelectorDialogFragment.newInstance(
          items = dialogMenuList,
          title = title,
        ) {
          onClickResizeMode(manager, it)
        }
      } else {
        PlayerSettingSelectorDialogFragment.newInstance(dialogMenuList, manager.gravity, manager.sheetTransparent) {
          onClickResizeMode(manager, it)
        }
      }
      manager.fragmentManager?.let {
        fragment.show(it, "ktv_selector")
      }
      // The click log is sent even when no fragment could be shown.
      playerView.sendClickLog("screenratio")
    }
    
    /**
     * ON is index 0 and OFF is index 1, and the entry matching playerSettings.autoPlay is checked.
     */
    private fun showAutoPlayMenu(manager: PlayerSettingDialogManager) {
      val playerView = manager.playerView
      val dialogMenuList = MenuItem.Selector.ListBuilder(true).apply {
        val current = if (playerView.playerSettings.autoPlay) MenuAutoPlay.ON else MenuAutoPlay.OFF
        listOf(MenuAutoPlay.ON, MenuAutoPlay.OFF).forEachIndexed { index, menuAutoPlay ->
          val titleRes = when (menuAutoPlay) {
            MenuAutoPlay.ON -> R.string.ktv_sis_bottom_sheet_select_on
            MenuAutoPlay.OFF -> R.string.ktv_sis_bottom_sheet_select_off
          }
          add(index, playerView.context.getString(titleRes), current == menuAutoPlay)
        }
      }.items.toList()
      
      val fragment: BaseSheetDialogFragment = if (!manager.sheetTransparent && !manager.landscape) {
        val title = playerView.context.resources.getString(
          R.string.ktv_sis_bottom_sheet_autoplay_title
        )
        BottomSheetSelectorDialogFragment.newInstance(
          items = dialogMenuList,
          title = title,
        ) {
          onClickAutoPlay(manager, it)
        }
      } else {
        PlayerSettingSelectorDialogFragment.newInstance(dialogMenuList, manager.gravity, manager.sheetTransparent) {
          onClickAutoPlay(manager, it)
        }
      }
      manager.fragmentManager?.let {
        fragment.show(it, "ktv_selector")
      }
      playerView.sendClickLog("autoplay")
    }
    
    /**
     * The id is the position in the two-entry list built by showResizeModeMenu, but it is read
     * here as an ordinal of ResizeMode.entries, so both orders have to agree for the right mode to
     * be picked. An id outside entries returns without any change.
     */
    private fun onClickResizeMode(manager: PlayerSettingDialogManager, menuItem: MenuItem) {
      if (menuItem.id == ID_BACKWARD) {
        manager.close()
        return
      }
      val resizeMode = ResizeMode.entries.getOrNull(menuItem.id) ?: return
      
      val playerView = manager.playerView
      // Only a real change has effects. Choosing ZOOM sets both visibility values to true and any
      // fit mode sets them to false; the change is then logged as "full" or "original", a toast is
      // sent and the settings UI is hidden.
      if (playerView.resizeMode != resizeMode) {
        val isExpand = resizeMode == ResizeMode.ZOOM
        val viewModel = manager.viewModel
        viewModel._visibleLiveData.value = isExpand
        viewModel.bannerVisible.value = isExpand
        playerView.resizeMode = resizeMode
        playerView.sendClickLog(
          "screenratio",
          when (resizeMode) {
            ResizeMode.FIT,
            ResizeMode.FIT_WIDTH,
            ResizeMode.FIT_HEIGHT,
              -> "original"
            
            else -> "full"
          }
        )
        viewModel.events.send(
          ViewEvent.Toast.ResourceId(
            when (resizeMode) {
              ResizeMode.FIT,
              ResizeMode.FIT_WIDTH,
              ResizeMode.FIT_HEIGHT,
                -> PlayerR.string.kakaotv_toast_origin_aspect_ratio
              
              else -> PlayerR.string.kakaotv_toast_expanded_aspect_ratio
            }
          )
        )
        
        playerView.hideSettings()
      }
    }
    
    /**
     * Picks the subtitle by index, and an out-of-range id is ignored. Unlike resize, the settings
     * UI stays open and no change check is made.
     */
    private fun onClickSubtitle(manager: PlayerSettingDialogManager, menuItem: MenuItem) {
      if (menuItem.id == ID_BACKWARD) {
        manager.close()
        return
      }
      val playerView = manager.playerView
      playerView.subtitleList.getOrNull(menuItem.id)?.let {
        playerView.subtitle = it
      }
    }
    
    /**
     * The id is mapped to a MenuAutoPlay ordinal, matching the ON, OFF order built in
     * showAutoPlayMenu. The choice is saved to SisPreference before it is applied to the player,
     * and the log records "on" or "off".
     */
    private fun onClickAutoPlay(manager: PlayerSettingDialogManager, menuItem: MenuItem) {
      if (menuItem.id == ID_BACKWARD) {
        manager.close()
        return
      }
      val menuAutoPlay = MenuAutoPlay.entries.getOrNull(menuItem.id) ?: return
      
      val enable = menuAutoPlay == MenuAutoPlay.ON
      SisPreference.preferences.edit {
        putBoolean("KAKAO_TV_CONTINOUS_PLAY_BACK", enable)
      }
      val value = if (enable) "on" else "off"
      val playerView = manager.playerView
      playerView.enableAutoPlay = enable
      playerView.sendClickLog("autoplay", value)
    }
    
    /**
     * Builds three fixed entries whose ids are the share constants rather than list indexes. The
     * condition is written the other way round from the other menus but chooses the same way: the
     * side fragment is used when transparent or landscape. Gravity comes from the manager, while
     * the flags come from the parameters.
     */
    private fun showShareMenu(
      manager: PlayerSettingDialogManager,
      hasIcon: Boolean = false,
      sheetTransparent: Boolean = false,
      landscape: Boolean = false,
    ) {
      manager.viewModel.sendSimplePct(value = "share")
      val dialogMenuList = MenuItem.Selector.ListBuilder(false).apply {
        val playerView = manager.playerView
        add(
          id = ID_SHARE_KAKAO,
          title = playerView.context.getString(R.string.ktv_sis_share_kakaotalk),
          iconRes = if (hasIcon) R.drawable.ktv_sis_ic_talk_share else null,
        )
        
        add(
          id = ID_SHARE_URL,
          title = playerView.context.getString(R.string.ktv_sis_share_url),
          iconRes = if (hasIcon) R.drawable.ktv_sis_ic_bt_link else null,
        )
        
        add(
          id = ID_SHARE_MORE,
          title = playerView.context.getString(R.string.ktv_sis_share_more),
          iconRes = if (hasIcon) R.drawable.ktv_sis_ic_more else null,
        )
      }.items.toList()
      
      val fragment: BaseSheetDialogFragment = if (sheetTransparent || landscape) {
        PlayerSettingSelectorDialogFragment.newInstance(dialogMenuList, manager.gravity, sheetTransparent) {
          onClickShare(manager, it)
        }
      } else {
        val title = manager.playerView.context.resources.getString(
          R.string.ktv_sis_bottom_sheet_share_title
        )
        BottomSheetSelectorDialogFragment.newInstance(
          items = dialogMenuList,
          title = title,
        ) {
          onClickShare(manager, it)
        }
      }
      manager.fragmentManager?.let {
        fragment.show(it, "ktv_selector")
      }
    }
    
    /**
     * Copying the URL is followed by a confirmation toast, and any id other than the four handled
     * ones throws IllegalStateException.
     */
    private fun onClickShare(manager: PlayerSettingDialogManager, menuItem: MenuItem) {
      when (menuItem.id) {
        ID_BACKWARD -> {
          manager.close()
        }
        
        ID_SHARE_KAKAO -> {
          manager.playerView.shareKakaoTalk()
        }
        
        ID_SHARE_MORE -> {
          manager.playerView.shareMore()
        }
        
        ID_SHARE_URL -> {
          manager.playerView.copyShareUrl()
          manager.viewModel.events.send(ViewEvent.Toast.ResourceId(R.string.ktv_sis_share_url_complete))
        }
        
        else -> throw IllegalStateException("Invalid share item type")
      }
    }
    
    /**
     * Looks up the quality by the index used in showQualityMenu, and an out-of-range id is
     * ignored.
     */
    private fun onClickQuality(manager: PlayerSettingDialogManager, menuItem: MenuItem) {
      if (menuItem.id == ID_BACKWARD) {
        manager.close()
        return
      }
      val playerView = manager.playerView
      playerView.videoQualityList.getOrNull(menuItem.id)?.let {
        playerView.videoQuality = it
      }
    }
  }
}
