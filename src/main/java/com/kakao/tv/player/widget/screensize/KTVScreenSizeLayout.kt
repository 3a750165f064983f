/*
 * Keeps the player's screen mode (MINI, NORMAL, FULL), scales the view, and calls the hook that
 * matches the mode. In MINI the view is drawn at twice its size unless nonScaleOption is set.
 * applyScreenMode runs in a fixed order: store the mode, rescale, call the hook, then copy the
 * mode into previewScreenMode. Because of that order, previewScreenMode still holds the earlier
 * mode while the hook runs. Subclasses override onMiniScreen, onNormalScreen and onFullScreen to
 * react.
 */
package com.kakao.tv.player.widget.screensize

import android.content.Context
import android.util.AttributeSet
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.model.enums.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.widget.LifeCycleFrameLayout

/**
 * 화면 모드(MINI, NORMAL, FULL) 전환을 처리하는 기본 레이아웃.
 */
abstract class KTVScreenSizeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifeCycleFrameLayout(context, attrs, defStyleAttr), OnScreenSizeListener {

    var currentScreenMode: ScreenMode = ScreenMode.NORMAL

    /**
     * Starts as NORMAL and is only updated after notifyScreenModeChanged returns, so inside a hook
     * it still holds the mode that was active before the switch.
     */
    var previewScreenMode: ScreenMode = currentScreenMode

    /**
     * The setter is private, so the value can only be changed through setNonScaleOption, which
     * also rescales the view at once.
     */
    protected var nonScaleOption: Boolean = false
        private set

    fun isFullScreen(): Boolean =
        currentScreenMode == ScreenMode.FULL

    open fun onFullScreen() = Unit

    open fun onMiniScreen() = Unit

    open fun onNormalScreen() = Unit

    fun setNonScaleOption(isNonScaleOption: Boolean) {
        this.nonScaleOption = isNonScaleOption
        // The scale is 2.0 only when the option is false and the mode is MINI. For example, MINI
        // with the option off gives 2.0, and MINI with it on, or FULL in either case, gives 1.0.
        scaleX = if (nonScaleOption == false && currentScreenMode == ScreenMode.MINI) 2.0f else 1.0f
        scaleY = if (nonScaleOption == false && currentScreenMode == ScreenMode.MINI) 2.0f else 1.0f
    }

    fun applyScreenMode(screenMode: ScreenMode) {

        currentScreenMode = screenMode

        // Uses the mode that was just stored, so leaving MINI returns the view to 1.0.
        scaleX = if (nonScaleOption == false && currentScreenMode == ScreenMode.MINI) 2.0f else 1.0f
        scaleY = if (nonScaleOption == false && currentScreenMode == ScreenMode.MINI) 2.0f else 1.0f
        // 실질적으로 ScreenMode가 결정되는 부분.
        currentScreenMode = screenMode

        // ScreenMode 가 바뀐 시점이므로 그에 부합하게 로직들을 수행한다.
        notifyScreenModeChanged()

        // notifyScreenModeChanged 실행 이후 변경되어야 하므로 잠시 aside시킨다.
        previewScreenMode = currentScreenMode
    }

    /**
     * Public, so it can be called again to re-run the current mode's hook; it does not update
     * previewScreenMode.
     */
    fun notifyScreenModeChanged() {
        when (currentScreenMode) {
            ScreenMode.MINI -> onMiniScreen()
            ScreenMode.NORMAL -> onNormalScreen()
            ScreenMode.FULL -> onFullScreen()
            else -> Unit
        }
    }
}
