package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View

/**
 * 키별 클릭 가능한 뷰를 제공합니다.
 */
interface ClickableViewsProvider : ClickHandlerHost {
    /**
     * A Map allows exactly one clickable view per key.
     */
    fun getClickableViews(): Map<String, View>
}
