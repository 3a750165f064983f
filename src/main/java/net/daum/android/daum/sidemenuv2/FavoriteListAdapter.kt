/*
 * Binds favorite view models to side menu rows in a RecyclerView. Assigning items does not notify
 * the adapter, so whoever replaces the list has to trigger the refresh. Each bound row gets a
 * click handler that skips repeat taps within 700 ms and then opens the item's URL through the
 * view model's navigator. It also gets a long-click result taken from the editable flag, the title
 * and initial texts, and a squircle icon drawable.
 */
package net.daum.android.daum.sidemenuv2

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.R as CoreUiR
import net.daum.android.daum.core.ui.utils.setA11yButton
import net.daum.android.daum.databinding.ViewSideTabFavoriteItemV2Binding
import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel
import net.daum.android.daum.widget.SquircleColorDrawable

/**
 * 즐겨찾기 리스트 어댑터
 */
class FavoriteListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 즐겨찾기 항목
     */
    var items: List<FavoriteItemViewModel> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * 뷰홀더 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ViewSideTabFavoriteItemV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * viewHolder 에 대한 데이터 바인딩 진행
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder, even though
        // the adapter is typed with the base class.
        holder as ViewHolder
        val viewModel = items[position]
        holder.binding.run {
            item.run {
                setOnClickListener {
                    // 700ms 이내의 중복 클릭은 무시
                    val lastClickTime = runCatching {
                        getTag(CoreUiR.id.recent_click_time) as Long
                    }.getOrDefault(0L)
                    val now = SystemClock.elapsedRealtime()
                    // Example: a click at 1000 ms stores 1000. A click at 1500 ms gives 500, which
                    // is not over 700, so it is ignored and the stored time stays 1000. A click at
                    // 1701 ms passes.
                    if (now - lastClickTime > 700L) {
                        setTag(CoreUiR.id.recent_click_time, now)
                        // With a null url the click does nothing, but its time is still stored, so
                        // it still blocks taps for the next 700 ms.
                        viewModel.url?.let { url ->
                            viewModel.navigator.get()?.openLink(url)
                        }
                    }
                }
                // The long click counts as consumed only for editable items; for the others it is
                // not consumed.
                setOnLongClickListener {
                    viewModel.editable
                }
            }
            title.text = viewModel.title
            item.contentDescription = viewModel.title
            siteInitial.text = viewModel.initial

            val context = root.context
            val borderWidth = context.resources.getDimension(R.dimen.side_tab_item_border_width)
            val borderColor =
                ContextCompat.getColor(context, R.color.side_favorite_item_border_background)
            val bgColor =
                ContextCompat.getColor(context, R.color.side_favorite_item_background)
            // A new drawable is built on every bind, with the border width in pixels read from the
            // dimension resource.
            val drawable = SquircleColorDrawable(bgColor, borderColor, borderWidth)
            icon.setImageDrawable(drawable)
        }
    }

    /**
     * 즐겨찾기 항목 뷰홀더
     */
    class ViewHolder(val binding: ViewSideTabFavoriteItemV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder at creation, so rebinding does not repeat the accessibility setup.
         */
        init {
            // item 은 즐겨찾기 아이템 선택 가능 레이아웃
            // item 에 기본버튼 접근성 설정을 해줌
            binding.item.setA11yButton()
        }
    }
}
