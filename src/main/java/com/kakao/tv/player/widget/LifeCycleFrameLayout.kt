/*
 * Drives a SimpleLifecycleOwner from view events: CREATED on construction, STARTED on window
 * attach and back to CREATED on detach. DESTROYED is reached only through onDestroy, so observers
 * bound to lifecycleOwner follow the view's window attachment.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.kakao.tv.player.lifecycle.OnDestroyable
import com.kakao.tv.player.lifecycle.SimpleLifecycleOwner

/**
 * 뷰 Life Cycle 을 가지고, Life Cycle State 에 따라 로직 처리가 필요할 때 사용.
 */
abstract class LifeCycleFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnDestroyable {

    val lifecycleOwner = SimpleLifecycleOwner()

    init {
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Final, so subclasses cannot replace the DESTROYED transition.
     */
    final override fun onDestroy() {
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
