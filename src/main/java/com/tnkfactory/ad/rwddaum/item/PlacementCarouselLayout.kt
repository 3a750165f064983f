/*
 * Shows a placement as a paged carousel. initView inflates the layout into the given root, fills
 * the title and more-link text from the inherited pubInfo, and attaches the inherited adapter to a
 * ViewPager2 whose transformer pulls neighbouring pages inward. update stores each new ad list and
 * passes it to that same adapter.
 */
package com.tnkfactory.ad.rwddaum.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkOffAdItem

class PlacementCarouselLayout @Keep constructor(val activity: Activity) :
    PlacementViewLayout(activity) {

    var adListViewItem : List<ITnkOffAdItem> = emptyList()

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        // With attachToRoot set to true, inflate returns viewRoot itself, which is why the final
        // cast to ViewGroup holds.
        val v = LayoutInflater.from(activity).inflate(
            R.layout.com_tnk_ad_placement_carousel_layout_daum,
            viewRoot, true
        )
        val tvTitle = v.findViewById<TextView>(R.id.tnk_placement_view_tv_title)
        val tvMore = v.findViewById<TextView>(R.id.com_tnk_offerwall_more)
        val viewPager: ViewPager2 = v.findViewById(R.id.com_tnk_off_vp_popular_list)

        val placementPubInfo = pubInfo
        tvTitle.text = placementPubInfo?.title

        val adapter = adapter
        viewPager.adapter = adapter
        val itemPadding: Int = DpUtil.dpToPx(10f)
        val nextItemVisibleWidth = DpUtil.dpToPx(10f)
        // Three pages are kept laid out on each side, so the shifted neighbours exist and can peek
        // in.
        viewPager.offscreenPageLimit = 3
        // 양옆 페이지를 당겨서 다음 아이템이 살짝 보이도록 이동
        viewPager.setPageTransformer { page, position ->
            val finalOffset = -(nextItemVisibleWidth * 2 + itemPadding) * position
            when {
                position < -1 -> page.translationX = -finalOffset
                position <= 1 -> page.translationX = finalOffset
                else -> page.translationX = finalOffset
            }
        }

        val placementPubInfo1 = pubInfo
        tvMore.text = placementPubInfo1?.more_lbl

        tvMore.setOnClickListener {
            placementEventListener?.didMoreLinkClicked()
        }

        return v as ViewGroup
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem
        adapter.update(adListViewItem)
    }
}
