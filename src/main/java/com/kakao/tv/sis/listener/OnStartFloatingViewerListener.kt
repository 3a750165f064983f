package com.kakao.tv.sis.listener

/**
 * Declared as a fun interface, so a lambda can serve as the listener.
 */
public fun interface OnStartFloatingViewerListener {

    /**
     * 플로팅 뷰어를 시작할 때 호출
     */
    public fun onStartFloatingViewer()
}
