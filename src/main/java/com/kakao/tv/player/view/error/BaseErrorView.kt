/*
 * Shows an error overlay inside a screen-size-aware layout and hands user actions to one
 * replaceable listener. Subclasses call back into that listener through getListener(). Once
 * setViewModel is called, the shared view model drives the view: close-button visibility goes to
 * onStateChanged and the screen mode goes to applyScreenMode.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

abstract class BaseErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) : KTVScreenSizeLayout(context, attrs, defStyleAttr),
                                                                                                                                                 OnComponentStateListener {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Holds only one listener, and setListener replaces it. It stays null until set, so any
     * getListener()?.… call before that does nothing.
     */
    private var errorViewListener: OnKakaoTVErrorViewListener? = null

    fun getListener(): OnKakaoTVErrorViewListener? = errorViewListener

    fun setListener(listener: OnKakaoTVErrorViewListener) {
        errorViewListener = listener
    }

    abstract fun setMessage(message: String)
    /**
     * Each call adds two observers bound to lifecycleOwner, and LiveData removes them when that
     * owner is destroyed. Calling this again with another view model does not remove the earlier
     * observers.
     */
    fun setViewModel(viewModel: KTVCommonViewModel) {
        viewModel.isVisibleCloseButtonForError.observe(
                lifecycleOwner,
                Observer(::onStateChanged)
        )
        viewModel.screenModeReadOnly.observe(
                lifecycleOwner,
                Observer(::applyScreenMode)
        )
    }

    interface OnKakaoTVErrorViewListener {
        fun onCloseClick()
        fun onLinkClick()
        fun onRetryClick()
        fun onLoginClick()
        fun onErrorDismiss()
        fun onDefaultClick()
        fun onRestoreClick()
        fun onMiniClick()
    }
}
