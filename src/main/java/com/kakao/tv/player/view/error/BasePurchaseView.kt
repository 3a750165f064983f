/*
 * Defines a ConstraintLayout overlay that remembers a screen mode and applies it through one of
 * three abstract layout methods. It re-applies that mode after every configuration change. Three
 * observers feed it: playerObserver turns any emission into listener.onCloseClick, commonObserver
 * turns emissions into updateScreenMode, and fullScreenObserver passes button data to bindButton.
 * The player and common observers are registered elsewhere but are removed here on detach, when
 * both view model references are also dropped.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.button.KTVButtonMediator
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel

/**
 * abstract of purchase view
 */
abstract class BasePurchaseView @JvmOverloads 
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int
= DEFAULT_VALUE): ConstraintLayout(context, attrs, defStyleAttr) {

    // Only updateScreenMode changes this. It starts as NORMAL, so a configuration change before
    // any update applies the normal layout.
    var screenMode: KakaoTVEnums.ScreenMode = KakaoTVEnums.ScreenMode.NORMAL
        private set
    var playerViewModel: KTVPlayerViewModel? = null
    var commonViewModel: KTVCommonViewModel? = null
    var feed = false
    protected var completeView = false
    var listener: Listener? = null

    abstract fun setMessage(message: String?)
    abstract fun applyFullLayout()
    abstract fun applyMiniLayout()
    abstract fun applyNormalLayout()
    open fun bindButton(buttonData: KTVButtonMediator.ButtonData) {}
    abstract fun showPurchase(title: String?, message: String?, completeView: Boolean)

    // The emitted value is ignored, and even a null emission calls onCloseClick. Detach removes
    // this observer from playerViewModel.thumbnailImage.
    internal val playerObserver = Observer<Any?> {
        listener?.onCloseClick()
    }

    // Null or a non-ScreenMode value falls back to NORMAL; for example, null leads to
    // applyNormalLayout().
    internal val commonObserver = Observer<Any?> { value ->
        updateScreenMode(value as? KakaoTVEnums.ScreenMode ?: KakaoTVEnums.ScreenMode.NORMAL)
    }

    fun setIsCompleteView(isCompleteView: Boolean) {
        completeView = isCompleteView
    }

    // The mode is stored before the layout is applied. Any mode other than NORMAL, MINI or FULL is
    // stored, but no layout method runs for it.
    fun updateScreenMode(screenMode: KakaoTVEnums.ScreenMode) {
        this.screenMode = screenMode
        when (screenMode) {
            KakaoTVEnums.ScreenMode.NORMAL -> applyNormalLayout()
            KakaoTVEnums.ScreenMode.MINI -> applyMiniLayout()
            KakaoTVEnums.ScreenMode.FULL -> applyFullLayout()
            else -> { }
        }
    }

    // Declared final so subclasses cannot skip re-applying the stored mode's layout after the
    // framework has handled the change.
    final override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateScreenMode(screenMode)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Observers are removed before the references are nulled; in the reverse order, the safe
        // calls would find null and skip removal.
        playerViewModel?.thumbnailImage?.removeObserver(playerObserver)
        playerViewModel = null
        commonViewModel?.screenModeReadOnly?.removeObserver(commonObserver)
        commonViewModel = null
    }

    // Values that are not ButtonData, including null, are ignored.
    private val fullScreenObserver = Observer<Any?> { value ->
        val buttonData = value as? KTVButtonMediator.ButtonData
        buttonData?.let {
            bindButton(it)
        }
    }

    fun setFullScreenButtonMediator(fullScreenButtonMediator: KTVButtonMediator) {
        // observeForever has no lifecycle owner, so emissions reach bindButton whether or not the
        // view is attached, until the observer is explicitly removed.
        fullScreenButtonMediator.buttonData.observeForever(fullScreenObserver)
    }

    open interface Listener {
        fun onCloseClick()
        fun onRetryClick()
        fun onSwitchChanged(isChecked: Boolean)
        fun onLinkClick(url: String)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
