package com.kakao.tv.sis.bridge.binder

import java.lang.ref.WeakReference

/**
 * 以弱引用持有 view 的 [PlayerBinder]。
 */
abstract class WeakPlayerBinder<T>(view: T) : PlayerBinder {
    /**
     * Held weakly, so subclasses skip the transfer once the source view is collected.
     */
    val viewRef = WeakReference(view)

}
