/*
 * Shows a content-rating overlay: an age badge, a row of descriptor icons, and optional company
 * and serial-number lines, all sized for the current screen mode. Two view models drive it. The
 * common one sets screenMode, and the rating one fills ratingValues and the texts. Each change
 * ends in refreshLayout, which reapplies every size and rebuilds the icon row. Both observers are
 * registered against lifecycleOwner from LifeCycleFrameLayout.
 */
package com.kakao.tv.player.view.rating

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.kakao.tv.player.R
import com.kakao.tv.player.model.enums.AgeType
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.view.viewmodels.KTVVideoRatingViewModel
import com.kakao.tv.player.widget.LifeCycleFrameLayout

internal class VideoRatingView @JvmOverloads constructor(
    context: Context
) : LifeCycleFrameLayout(context, null, 0) {

    private val ratingContainer: LinearLayoutCompat
    private val ageRatingImage: AppCompatImageView
    private val companyNameText: TextView
    private val serialNumberText: TextView

    /**
     * Holds the descriptor keys from the latest rating data, in order. refreshLayout turns each
     * key into one icon.
     */
    private val ratingValues = ArrayList<String>()

    /**
     * Starts at NORMAL, so any refresh before a mode is observed uses the normal dimens.
     */
    private var screenMode: KakaoTVEnums.ScreenMode = KakaoTVEnums.ScreenMode.NORMAL

    init {
        // Inflating against this parent without attaching gives the root layout params from this
        // frame, and addView then attaches it.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ktv_player_video_rating_layout, this, false)
        addView(view)
        // Each required child is looked up by ID, and a missing one throws during construction, so
        // a broken layout fails at once.
        ratingContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.container_rating)
            ?: throw missingViewError(view, R.id.container_rating)
        ageRatingImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_age_rating)
            ?: throw missingViewError(view, R.id.image_age_rating)
        companyNameText = ViewBindings.findChildViewById<TextView>(view, R.id.text_grade_company)
            ?: throw missingViewError(view, R.id.text_grade_company)
        serialNumberText = ViewBindings.findChildViewById<TextView>(view, R.id.text_grade_serial_number)
            ?: throw missingViewError(view, R.id.text_grade_serial_number)
    }

    private fun missingViewError(root: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Each of these four getters maps screenMode to a dimen in pixels. The when is exhaustive over
     * the three modes, so a new mode needs a branch in each getter.
     */
    private fun getImageMarginSize(): Int {
        return resources.getDimensionPixelSize(
            when (screenMode) {
                KakaoTVEnums.ScreenMode.MINI -> R.dimen.ktv_rating_margin_mini
                KakaoTVEnums.ScreenMode.FULL -> R.dimen.ktv_rating_margin_large
                KakaoTVEnums.ScreenMode.NORMAL -> R.dimen.ktv_rating_margin_normal
            }
        )
    }

    private fun getImageSize(): Int {
        return resources.getDimensionPixelSize(
            when (screenMode) {
                KakaoTVEnums.ScreenMode.MINI -> R.dimen.ktv_rating_image_size_mini
                KakaoTVEnums.ScreenMode.FULL -> R.dimen.ktv_rating_image_size_large
                KakaoTVEnums.ScreenMode.NORMAL -> R.dimen.ktv_rating_image_size_normal
            }
        )
    }

    private fun getTextMarginTop(): Int {
        return resources.getDimensionPixelSize(
            when (screenMode) {
                KakaoTVEnums.ScreenMode.MINI -> R.dimen.ktv_rating_text_margin_top_mini
                KakaoTVEnums.ScreenMode.FULL -> R.dimen.ktv_rating_text_margin_top_large
                KakaoTVEnums.ScreenMode.NORMAL -> R.dimen.ktv_rating_text_margin_top_normal
            }
        )
    }

    private fun getTextSize(): Int {
        return resources.getDimensionPixelSize(
            when (screenMode) {
                KakaoTVEnums.ScreenMode.MINI -> R.dimen.ktv_rating_text_size_mini
                KakaoTVEnums.ScreenMode.FULL -> R.dimen.ktv_rating_text_size_large
                KakaoTVEnums.ScreenMode.NORMAL -> R.dimen.ktv_rating_text_size_normal
            }
        )
    }

    fun refreshLayout() {
        // The size is given in raw pixels because getDimensionPixelSize has already converted the
        // dimen; using sp here would scale it a second time.
        companyNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize().toFloat())
        // Reassigning layoutParams requests a new layout, so the changed margin takes effect.
        companyNameText.layoutParams = (companyNameText.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = getTextMarginTop()
        }

        serialNumberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize().toFloat())
        ageRatingImage.layoutParams = (ageRatingImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            width = getImageSize()
            height = getImageSize()
        }

        // keep the first child and drop the previously added rating icons
        if (ratingContainer.childCount > 1) {
            // Without this removal, each refresh would append another full set of icons after the
            // old ones.
            ratingContainer.removeViews(1, ratingContainer.childCount - 1)
        }

        // For example, ["fear", "drug"] yields two icons in that order. An unmatched key such as
        // "foo" sets image resource 0, which leaves an empty icon that still takes a sized slot
        // with a margin.
        ratingValues.map {
            AppCompatImageView(context, null).apply {
                setImageResource(when (it) {
                    "imitation" -> R.drawable.ktv_ic_rating_imitation
                    "subject" -> R.drawable.ktv_ic_rating_subject
                    "sexual" -> R.drawable.ktv_ic_rating_sexual
                    "dialogue" -> R.drawable.ktv_ic_rating_dialogue
                    "drug" -> R.drawable.ktv_ic_rating_drug
                    "fear" -> R.drawable.ktv_ic_rating_fear
                    "violence" -> R.drawable.ktv_ic_rating_violence
                    else -> 0
                })
            }
        }.forEach {
            // The width and height passed here size the icon. The start margin set next spaces it
            // from the view before it.
            ratingContainer.addView(it, getImageSize(), getImageSize())
            it.layoutParams = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = getImageMarginSize()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can resolve the dimens to new values, so sizes are reapplied.
        refreshLayout()
    }

    fun setCommonViewModel(viewModel: KTVCommonViewModel) {
        // Each branch stores the mode before refreshing, because the getters read screenMode. A
        // value that matches no branch leaves the layout unchanged.
        viewModel.screenModeReadOnly.observe(lifecycleOwner, {
            when (it) {
                KakaoTVEnums.ScreenMode.MINI -> {
                    screenMode = KakaoTVEnums.ScreenMode.MINI
                    refreshLayout()
                }
                KakaoTVEnums.ScreenMode.NORMAL -> {
                    screenMode = KakaoTVEnums.ScreenMode.NORMAL
                    refreshLayout()
                }
                KakaoTVEnums.ScreenMode.FULL -> {
                    screenMode = KakaoTVEnums.ScreenMode.FULL
                    refreshLayout()
                }
            }
        })
    }

    fun setVideoRatingViewModel(viewModel: KTVVideoRatingViewModel) {
        viewModel.ratingData.observe(lifecycleOwner, {
            // Null data leaves the previous badge, icons and texts in place.
            if (it != null) {
                val ratingValueList = it.values
                // Clearing first makes the new list replace the old keys instead of adding to
                // them.
                ratingValues.clear()
                ratingValues.addAll(ratingValueList)
                refreshLayout()
                // AGE_18 and AGE_19 share one badge. Any other age type falls to the all-ages
                // badge.
                ageRatingImage.setImageResource(when (it.ageLimit) {
                    AgeType.AGE_12 -> R.drawable.ktv_ic_rating_12
                    AgeType.AGE_15 -> R.drawable.ktv_ic_rating_15
                    AgeType.AGE_18, AgeType.AGE_19 -> R.drawable.ktv_ic_rating_18
                    else -> R.drawable.ktv_ic_rating_all
                })

                // A blank value hides the line, but the text is still set from the format string
                // with the raw value.
                companyNameText.visibility = if (it.companyName.isNullOrBlank()) GONE else VISIBLE
                companyNameText.text = context.getString(R.string.kakaotv_rating_company, it.companyName)
                serialNumberText.visibility = if (it.serialNumber.isNullOrBlank()) GONE else VISIBLE
                serialNumberText.text = context.getString(R.string.kakaotv_rating_serial_number, it.serialNumber)
            }
        })
    }
}
