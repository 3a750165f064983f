package com.kakao.tv.player.factory

import android.content.Context
import android.view.View

/**
 * UI를 생성하는 ViewFactory 를 정의하는 class입니다.
 */
abstract class ViewFactory<VIEW : View> : IFactory {
    /**
     * Builds the view from the given Context; VIEW fixes the returned type.
     */
    abstract fun createView(context: Context): VIEW
}
