/*
 * Shows a purchase prompt over the player: a description, an image loaded from the message string,
 * and buttons that init wires to the base-class listener for close, link, screen switch and retry.
 * showPurchase stores the purchase code and the replay flag. The price click handler reads the
 * code, and the layout methods read the replay flag. The three apply*Layout overrides set
 * visibility, button styles and margins for full, mini and normal modes, while mini hides
 * everything except the third icon.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.kakao.tv.player.R
import com.kakao.tv.player.databinding.KtvPlayerTvodPurchaseLayoutBinding
import com.kakao.tv.player.extension.setMargins
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.button.KTVButtonMediator

internal class KakaoTvPurchaseView(context: Context) : BasePurchaseView(context, null, 0) {
    private val binding = KtvPlayerTvodPurchaseLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Price and title buttons share one style, so both are resized together when the mode changes.
     */
    private val alertButtons:Array<TextView> by lazy {
        arrayOf(binding.priceText, binding.titleText)
    }

    /**
     * Link target passed to onLinkClick; while it is null the price click does nothing.
     */
    private var purchaseCode: String? = null
    /**
     * Decides whether titleText, the retry button, shows in the full and normal layouts.
     */
    private var showReplay = false

    /**
     * Left margin for priceText, 6dp in normal mode and 8dp in fullscreen, converted to pixels
     * once at construction.
     */
    private val normalPurchaseMargin = AndroidUtils.dpToPx(context, 6f).toInt()
    private val fullscreenPurchaseMargin = AndroidUtils.dpToPx(context, 8f).toInt()

    /**
     * Sizes applied to every alert button; all values are pixels except textSize.
     */
    data class ButtonStyle(
        val paddingHorizontal: Int,
        val paddingVertical: Int,
        val textSize: Float,
        val minWidth: Int,
        val minHeight: Int
    )

    private val fullscreenButtonStyle by lazy {
        ButtonStyle(
            paddingHorizontal = AndroidUtils.dimenPx(context, R.dimen.ktv_alert_button_pad_horizontal_full),
            paddingVertical = AndroidUtils.dimenPx(context, R.dimen.ktv_alert_button_pad_vertical_full),
            textSize = 14f,
            minWidth = AndroidUtils.dpToPx(context, 81f).toInt(),
            minHeight = AndroidUtils.dpToPx(context, 31f).toInt()
        )
    }

    private val normalButtonStyle by lazy {
        ButtonStyle(
            paddingHorizontal = AndroidUtils.dimenPx(context, R.dimen.ktv_alert_button_pad_horizontal_normal),
            paddingVertical = AndroidUtils.dimenPx(context, R.dimen.ktv_alert_button_pad_vertical_normal),
            textSize = 12f,
            minWidth = AndroidUtils.dpToPx(context, 67f).toInt(),
            minHeight = AndroidUtils.dpToPx(context, 27f).toInt()
        )
    }

    init {
        binding.firstIcon.setOnClickWithDebounce { listener?.onCloseClick() }
        // The labelled return leaves the lambda, so a null code sends no link click.
        binding.priceText.setOnClickWithDebounce { listener?.onLinkClick(url = purchaseCode ?: return@setOnClickWithDebounce) }
        // Flips the selection first and then reports the new state, so the listener receives the
        // value the icon now shows.
        binding.secondIcon.setOnClickWithDebounce { view ->
            view.isSelected = !view.isSelected
            listener?.onSwitchChanged(view.isSelected)
        }
        binding.titleText.setOnClickWithDebounce { listener?.onRetryClick() }
    }

    public override fun setMessage(message: String?) {
        binding.thumbnailImage.loadImage(message ?: "")
    }

    public override fun bindButton(buttonData: KTVButtonMediator.ButtonData) {
        // The listing_player action leaves the icon's selection unchanged and only sets its
        // description; any other action syncs the selection with normalScreen first.
        val actionContentDescription = if (buttonData.actionValue == "listing_player") {
            context.getString(R.string.content_description_full_sis)
        } else {
            binding.secondIcon.isSelected = buttonData.normalScreen
            if (binding.secondIcon.isSelected) {
                context.getString(R.string.content_description_normal_screen)
            } else {
                context.getString(R.string.content_description_full_screen)
            }
        }
        binding.secondIcon.contentDescription = actionContentDescription
        binding.secondIcon.setImageResource(buttonData.iconRes)

    }

    public override fun showPurchase(code: String?, desc: String?, showReplay: Boolean) {
        this.purchaseCode = code
        this.showReplay = showReplay

        // A null or empty code hides the price button at this step.
        binding.priceText.visibility = if (purchaseCode.isNullOrEmpty()) GONE else VISIBLE
        binding.descriptionText.text = desc
        // Code and replay flag are stored before this call, because the layout methods in this
        // class read showReplay.
        updateScreenMode(screenMode)
    }

    private fun applyButtonStyle(style: ButtonStyle) {
        alertButtons.forEach { button ->
            button.setPadding(style.paddingHorizontal, style.paddingVertical, style.paddingHorizontal, style.paddingVertical)
            // The one-float setTextSize is in sp, so 14 and 12 scale with the user's font setting.
            button.setTextSize(style.textSize)
            button.setMinimumWidth(style.minWidth)
            button.setMinimumHeight(style.minHeight)
        }
    }

    override fun applyFullLayout() {
        binding.thirdIcon.hide()
        binding.firstIcon.show()
        binding.secondIcon.run {
            show()
            isSelected = true
        }
        // The retry button appears only when the last showPurchase passed showReplay as true.
        binding.titleText.visibility = if (showReplay) View.VISIBLE else View.GONE
        binding.descriptionText.show()
        binding.priceText.show()

        applyButtonStyle(fullscreenButtonStyle)
        binding.priceText.setMargins(leftMargin = fullscreenPurchaseMargin)

        // Landscape moves the icons 41dp in from the sides with no vertical offset; portrait uses
        // 3dp from the sides and 38dp from the top and bottom.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.firstIcon.setMargins(leftMargin = AndroidUtils.dpToPx(context, 41f).toInt(), topMargin = 0)
            binding.secondIcon.setMargins(rightMargin = AndroidUtils.dpToPx(context, 41f).toInt(), bottomMargin = 0)
        } else {
            binding.firstIcon.setMargins(leftMargin = AndroidUtils.dpToPx(context, 3f).toInt(), topMargin = AndroidUtils.dpToPx(context, 38f).toInt())
            binding.secondIcon.setMargins(rightMargin = AndroidUtils.dpToPx(context, 3f).toInt(), bottomMargin = AndroidUtils.dpToPx(context, 38f).toInt())
        }
    }

    /**
     * Mini mode keeps only thirdIcon visible and leaves the button styles and margins untouched.
     */
    override fun applyMiniLayout() {
        binding.thirdIcon.show()
        binding.firstIcon.hide()
        binding.secondIcon.hide()
        binding.titleText.hide()
        binding.descriptionText.hide()
        binding.priceText.hide()
    }

    override fun applyNormalLayout() {
        binding.thirdIcon.hide()
        // In normal mode feed hides the close icon and completeView hides the switch icon; the
        // full layout shows both regardless.
        binding.firstIcon.visibility = if (feed) View.GONE else View.VISIBLE
        binding.secondIcon.visibility = if (completeView) View.GONE else View.VISIBLE
        binding.titleText.visibility = if (showReplay) View.VISIBLE else View.GONE
        binding.descriptionText.show()
        binding.priceText.show()

        applyButtonStyle(normalButtonStyle)
        binding.priceText.setMargins(leftMargin = normalPurchaseMargin)

        // Zeroes the top and bottom margins that the portrait full layout may have set.
        binding.firstIcon.setMargins(leftMargin = AndroidUtils.dpToPx(context, 3f).toInt(), topMargin = 0)
        binding.secondIcon.setMargins(rightMargin = AndroidUtils.dpToPx(context, 3f).toInt(), bottomMargin = 0)
    }
}
