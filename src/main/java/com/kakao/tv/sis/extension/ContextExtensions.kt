package com.kakao.tv.sis.extension

import android.view.View
import android.view.ViewStub
import com.kakao.tv.sis.utils.clickWithDebounceFirst

/**
 * ViewStub 을 inflate 하고 [viewId] 뷰의 클릭 처리를 한번에 설정한다.
 */
internal inline fun <reified T : View> ViewStub.safeInflateClick(viewId: Int, crossinline onClick: () -> Unit) {
    // inflate 된 ViewStub 은 부모에서 제거되므로 parent 가 null 이면 이미 inflate 된 상태.
    if (parent != null) {
        // The click handler goes on the view found inside the newly inflated layout, not on the
        // stub.
        inflate().findViewById<T>(viewId).clickWithDebounceFirst {
            onClick.invoke()
        }
    }
}
