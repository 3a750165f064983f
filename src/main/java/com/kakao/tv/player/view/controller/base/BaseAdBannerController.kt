/*
 * Binds the remind and mid-text ad banner views of a player controller to the ad view model
 * reached through the player view model. Click handlers on the banner views write the ad view
 * model's impression state and expired flag, then call the controller listener. setPlayerViewModel
 * registers three observers: one fills in banner content, one shows, hides or animates banner
 * parts for each impression state, and one toggles the banner roots when visibility changes. The
 * last two look up the banner type through the stored ad view model. That field is assigned only
 * after all three observers are registered, so they act on a type only once it is set.
 */
package com.kakao.tv.player.view.controller.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.AdBannerViewData
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.player.utils.hide
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.utils.show
import com.kakao.tv.player.view.viewmodels.KTVAdViewModel
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.tool.util.L

/**
 * Base controller for ad banners.
 */
internal abstract class BaseAdBannerController @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?,
        @LayoutRes resId: Int, defStyleAttr: Int = 0
) : BaseKakaoTVController(context, attrs, resId, defStyleAttr) {

    // 리마인드 광고 배너
    val layoutRemindBanner: View? = findViewById(R.id.ktv_layout_remind_banner)
    val layoutRemindBannerContent: View? = findViewById(R.id.ktv_layout_remind_banner_content)
    /**
     * Clicking the remind banner image only calls onTitleClick on the listener and leaves
     * impression state unchanged; resizeable is turned off right after lookup.
     */
    val imageRemindBanner: KTVImageView? = findViewById<KTVImageView?>(R.id.ktv_image_remind_banner).apply {
        this?.setOnClickWithDebounce {
            listener?.onTitleClick()
        }
        this?.resizeable = false
    }
    /**
     * Closing sets expired and impression state 1, so once initialized the state observer fades
     * the remind content out; onReplayClick is called afterwards.
     */
    val imageRemindBannerClose: ImageView? = findViewById<ImageView?>(R.id.ktv_image_remind_banner_close).apply {
        setOnClickWithDebounce {
            // 광고 배너를 만료시킨다.
            adViewModel?.apply {
                expired = true
                impressionState.value = 1
            }
            listener?.onReplayClick()
        }
    }

    // 미드 텍스트 광고 배너
    val layoutMidTextBanner: View? = findViewById(R.id.ktv_layout_mid_text_banner)
    val layoutMidTextBannerContent: View? = findViewById(R.id.ktv_layout_mid_text_banner_content)
    /**
     * Tapping the info strip sets impression state 2, which makes the observer show the mid-text
     * content and slide it back to translationX 0, before onNextClick is called.
     */
    val layoutMidTextBannerInfo: View? = findViewById<View?>(R.id.ktv_layout_mid_text_banner_info).apply {
        setOnClickWithDebounce {
            adViewModel?.impressionState?.value = 2
            listener?.onNextClick()
        }
    }
    val textMidTextBanner: TextView? = findViewById<TextView?>(R.id.ktv_text_mid_text_banner).apply {
        setOnClickWithDebounce {
            listener?.onBackPressed()
        }
    }
    /**
     * Same expiry as the remind close button; for a mid-text banner the state-1 slide-out then
     * ends by setting adViewVisible to false because expired is now true, and the visibility
     * observer hides layoutMidTextBanner.
     */
    val imageMidTextBannerClose: ImageView? = findViewById<ImageView?>(R.id.ktv_image_mid_text_banner_close).apply {
        setOnClickWithDebounce {
            // 광고 배너를 만료시킨다.
            adViewModel?.apply {
                expired = true
                impressionState.value = 1
            }
            listener?.onSettingsClick()
        }
    }

    /**
     * False until the impression observer has run once; while false, states 1 and 2 are applied
     * instantly instead of animated, and state 1 of a mid-text banner shows the info strip rather
     * than the content.
     */
    private var initialized = false
    /**
     * Stays null until setPlayerViewModel finishes, so clicks before then only reach the listener.
     */
    private var adViewModel: KTVAdViewModel? = null

    override fun setPlayerViewModel(viewModel: KTVPlayerViewModel) {
        super.setPlayerViewModel(viewModel)

        // 광고 배너 뷰 데이터를 구독한다.
        viewModel.adViewModel.let { adViewModel ->
            adViewModel.bannerViewDataReadOnly.observe(lifecycleOwner) { bannerViewData: AdBannerViewData? ->
                bannerViewData?.apply {
                    when (type) {
                        ADBanner.Type.REMIND_BANNER -> {
                            // 리마인드 배너
                            imageRemindBanner?.loadImage(imageUrl)
                        }
                        ADBanner.Type.MID_TEXT_BANNER -> {
                            // 미드 텍스트 배너
                            textMidTextBanner?.text = title
                        }
                        else -> Unit
                    }
                }
            }

            // 광고 배너의 상태를 구독한다.
            adViewModel.impressionStateReadOnly.observe(lifecycleOwner) { state: Int ->
                L.debug("onChangedAdBannerState(state: $state)")
                // The stored view model is only set once all observers are registered
                val adBannerType: ADBanner.Type? = this@BaseAdBannerController.adViewModel?.let {
                    // With no banner the type falls back to OTHER_BANNER, and with no stored view
                    // model it is null; both land in the ignored branch below.
                    it.banner?.type ?: ADBanner.Type.OTHER_BANNER
                }
                when (adBannerType) {
                    ADBanner.Type.MID_TEXT_BANNER -> {
                        // 미드 텍스트 배너
                        val info = layoutMidTextBannerInfo
                        val content = layoutMidTextBannerContent
                        // State 0 hides content and info, 1 collapses the banner to the info
                        // strip, 2 expands the content.
                        when (state) {
                            0 -> {
                                content.hide()
                                info.hide()
                            }
                            1 -> {
                                if (initialized) {
                                    info.hide()
                                    content.show()
                                    // Slides the content left by its own width, e.g. content 300
                                    // px wide ends at translationX -300; the end action hides the
                                    // whole banner only if the close button expired it.
                                    content?.animate()
                                        ?.translationX(-(content.width).toFloat())
                                        ?.withEndAction {
                                            this@BaseAdBannerController.adViewModel?.apply {
                                                // 광고 배너를 만료 시킨다.
                                                if (expired) {
                                                    adViewVisible.value = false
                                                }
                                            }
                                        }?.start()
                                } else {
                                    info.show()
                                    content.hide()
                                }
                            }
                            2 -> {
                                content.show()
                                info.hide()
                                if (initialized) {
                                    content?.animate()
                                        ?.translationX(0f)?.start()
                                }
                            }
                        }
                    }
                    ADBanner.Type.REMIND_BANNER -> {
                        // 리마인드 배너
                        val content = layoutRemindBannerContent
                        // Same state numbers as the mid-text case, with fades in place of the
                        // slide animation.
                        when (state) {
                            0 -> {
                                content.hide()
                            }
                            1 -> {
                                if (initialized) {
                                    AnimationUtil.fadeOutView(content)
                                } else {
                                    content.hide()
                                }
                            }
                            2 -> {
                                if (initialized) {
                                    AnimationUtil.fadeInView(content)
                                } else {
                                    content.show()
                                }
                            }
                        }
                    }
                    else -> {
                    }  // ignore
                }
                // Set after every state, even an ignored one, so only the first delivered state
                // skips animation.
                initialized = true
            }

            // 광고 배너의 가시성(visible) 여부를 구독한다.
            adViewModel.adViewVisibleReadOnly.observe(lifecycleOwner) { isVisible: Boolean ->
                L.debug("onChangedVisibleAdBanner(visible " + isVisible + ")")
                val adBannerType: ADBanner.Type? = this@BaseAdBannerController.adViewModel?.let {
                    it.banner?.type ?: ADBanner.Type.OTHER_BANNER
                }
                // GONE rather than INVISIBLE, so a hidden banner takes no layout space; types
                // other than the two banners leave both roots untouched.
                val visibility: Int = if (isVisible) View.VISIBLE else View.GONE
                if (adBannerType == ADBanner.Type.MID_TEXT_BANNER) {
                    layoutMidTextBanner?.visibility = visibility
                } else if (adBannerType == ADBanner.Type.REMIND_BANNER) {
                    layoutRemindBanner?.visibility = visibility
                }
            }

            // 광고 배너 뷰 모델을 기억한다.
            this@BaseAdBannerController.adViewModel = adViewModel
        }
    }

    companion object {
        /**
         * Equals the impression state that the observer above treats as hiding banner content.
         */
        const val DEFAULT_STATE = 0
    }
}
