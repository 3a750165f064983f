/*
 * A floating purchase view that shows a thumbnail and offers restore and close actions. The click
 * handlers set up in init read the restore button data from the shared RestoreButtonMediator at
 * click time, so a value set after construction still takes effect. Restore clicks call that
 * data's listener and then close through KakaoTVSis unless the callback type is Default. The
 * trailing image hands off to the CloseButtonListener. The nested Factory builds instances with
 * the same mediator and listener.
 */
package com.kakao.tv.sis.bridge.viewer.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.kakao.tv.player.factory.ViewFactory
import com.kakao.tv.player.view.error.BasePurchaseView
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.button.RestoreButtonMediator
import com.kakao.tv.sis.databinding.KtvFloatingPurchaseLayoutBinding
import com.kakao.tv.sis.listener.CloseButtonListener
import com.kakao.tv.sis.utils.clickWithDebounceFirst

@SuppressLint("ViewConstructor")
internal class FloatingPurchaseView(
    context: Context,
    restoreButtonMediator: RestoreButtonMediator,
    closeButtonListener: CloseButtonListener
) : BasePurchaseView(context, null, 0) {

    /**
     * Inflating with attachToParent set to true places the layout's root inside this view, so no
     * separate addView call is needed.
     */
    private val binding = KtvFloatingPurchaseLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.leadingImage.clickWithDebounceFirst {
            val data = restoreButtonMediator.buttonData.value
            data?.listener?.onRestore()
            // Closes unless the restore callback is the default one (also when no data is set)
            if (data?.callbackType != RestoreButtonMediator.CallbackType.Default) {
                KakaoTVSis.close()
            }
        }

        binding.trailingImage.clickWithDebounceFirst {
            closeButtonListener.onClose()
        }

        // A click anywhere else on the view acts like the leading image: restore first, then close
        // for any callback type other than Default.
        this.clickWithDebounceFirst {
            val data = restoreButtonMediator.buttonData.value
            data?.listener?.onRestore()
            if (data?.callbackType != RestoreButtonMediator.CallbackType.Default) {
                KakaoTVSis.close()
            }
        }

    }

    /**
     * The message argument is used as the thumbnail image source, and null becomes an empty string
     * before loading.
     */
    override fun setMessage(message: String?) {
        binding.thumbnailImage.loadImage(message.orEmpty())
    }

    override fun applyNormalLayout() {
    }

    override fun applyMiniLayout() {
    }

    override fun applyFullLayout() {
    }

    override fun showPurchase(
        thumbnailUrl: String?,
        message: String?,
        showLoadingImage: Boolean,
    ) {

    }

    class Factory(
        private val restoreButtonMediator: RestoreButtonMediator,
        private val closeButtonListener: CloseButtonListener
    ) : ViewFactory<View>() {
        override val type: String get() = "PURCHASE_TYPE"

        override fun createView(context: Context): View {
            return FloatingPurchaseView(context, restoreButtonMediator, closeButtonListener)
        }
    }
}
