package com.kakao.tv.shortform

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.kakao.tv.net.common.LifecycleState

/**
 * - LifecycleObserver
 * 앱의 생명주기를 감지하기 위해 선언한다.
 * [onStart] [onStop] 함수를 오버라이드해 앱이 포그라운드 상태일 경우와 백그라운드 상태일 경우 각각 어떤 작업을 할 것인지 정의한다.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * 앱이 포그라운드 상태일 경우 작업
     */
    override fun onStart(owner: LifecycleOwner) {
        // Only these two literal strings are ever written to the shared state.
        LifecycleState.currentState = "foreground"
    }

    /**
     * 앱이 백그라운드 상태일 경우 작업
     */
    override fun onStop(owner: LifecycleOwner) {
        LifecycleState.currentState = "background"
    }

}
