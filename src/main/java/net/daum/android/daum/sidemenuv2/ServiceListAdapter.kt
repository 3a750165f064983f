/*
 * Binds service view models to the side menu's service rows. Assigning items does not notify the
 * adapter. Each row gets a click handler that skips repeat taps within 700 ms and asks the
 * navigator to show a dialog for the service. It also gets a content description, a squircle image
 * built from the title and subtitle with a border, and the service name.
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
import net.daum.android.daum.databinding.ViewSideTabServiceItemV2Binding
import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel
import net.daum.android.daum.util.ext.setSquircleImage

/**
 * 서비스 리스트 어댑터
 */
class ServiceListAdapter : RecyclerView.Adapter<ServiceListAdapter.ViewHolder>() {

    /**
     * 서비스 항목
     */
    var items: List<ServiceItemViewModel> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * 서비스 항목 뷰홀더 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ViewSideTabServiceItemV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * viewHolder 에 대한 데이터 바인딩 진행
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(items[position]) {
        // Inside with, unqualified names such as displayName, iconUrl, name and navigator resolve
        // to the bound item's view model.
        holder.binding.run {
            item.run {
                setOnClickListener {
                    // 700ms 이내의 중복 클릭은 무시
                    val lastClickTime = runCatching {
                        // On the first click the tag is missing, the cast fails, and runCatching
                        // yields 0, so the first click passes the 700 ms check.
                        getTag(CoreUiR.id.recent_click_time) as Long
                    }.getOrDefault(0L)
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastClickTime > 700L) {
                        setTag(CoreUiR.id.recent_click_time, now)
                        // All three values must be non-null; the checks also smart-cast them for
                        // showDialog. If any of them is null the click does nothing, but its time
                        // is still stored.
                        if (displayName != null && iconUrl != null && name != null) {
                            navigator.get()?.showDialog(displayName, name, iconUrl)
                        }
                    }
                }
            }
            item.contentDescription = description
            val context = root.context
            // The border width is in pixels, read from the dimension resource, and is passed with
            // the border color to the squircle image.
            val borderWidth = context.resources.getDimension(R.dimen.side_tab_item_border_width)
            val borderColor =
                ContextCompat.getColor(context, R.color.side_service_item_border_background)
            image.setSquircleImage(
                title,
                subtitle,
                borderColor,
                borderWidth
            )
            serviceName.setText(name)
        }
    }

    /**
     * 서비스 항목 뷰홀더 클래스
     */
    class ViewHolder(val binding: ViewSideTabServiceItemV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once per holder at creation, so the accessibility setup is not repeated on every
         * bind.
         */
        init {
            // item 은 서비스 선택 가능 레이아웃
            // item 에 기본버튼 접근성 설정을 해줌
            binding.item.setA11yButton()
        }
    }
}
