/*
 * Applies the single integer requestId to browser views. It is used as the value of both progress
 * bars, as the tab count in the badge and description, and as the spacer height. hideAfterDelay
 * hides the clear-chat button after five seconds. All methods touch views, so they must run on the
 * main thread.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import kotlinx.coroutines.delay
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity

internal class BrowserUiUpdateCoroutine(val activity: BrowserActivity,
                                        val requestId: Int) {
  
  public suspend fun updateProgress() {
    val progress = requestId
    // Animates only when progress grows: current 30 and new 60 animates, while new 10 jumps
    // without animation.
    val animated =
      activity.binding.toolbar.progressBar.progress <  progress
    (activity.binding.toolbar.progressBar as ProgressBar).setProgress(
      progress,
      animated
    )
    activity.binding.pageProgressBar.setProgress(
      progress,
      animated
    )
    activity.onProgressChanged()
  }
  
  public fun updateTabCount() {
    activity.binding.toolbar.imgRegionList.contentDescription =
      activity.resources.getString(
        R.string.desc_browser_multi_tab,
        requestId
      )
    activity.binding.toolbar.ivRegionAllBadge.text =
      requestId.toString()
    
  }
  
  public fun updateSpacerHeight() {
    // 기존 LayoutParams를 가져와서 수정 후 다시 설정
    val layoutParams = activity.binding.spacer.layoutParams
    // LayoutParams height is in pixels, so requestId is applied as a pixel height.
    layoutParams.height =
      requestId
    // Assigning the params back is what requests a new layout.
    activity.binding.spacer.layoutParams = layoutParams
  }
  
  public suspend fun hideAfterDelay() {
    // delay is cancellable, so if the coroutine is cancelled during the wait the button stays
    // visible.
    delay(5000L)
    activity.binding.btnClearChat.visibility = View.GONE
  }
  
}
