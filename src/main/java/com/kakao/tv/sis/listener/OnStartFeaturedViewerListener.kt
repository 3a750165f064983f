package com.kakao.tv.sis.listener

/**
 * Declared as a fun interface, so callers can supply a plain lambda.
 */
public fun interface OnStartFeaturedViewerListener {
    /**
     * 피처드 뷰어를 시작할 때 호출
     */
    public fun onStartFeaturedViewer()
}
