package net.daum.android.daum.ui.main.contents

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.AppBarLayout

import unnamed.EmptyOffsetListener

class ContentsAppBarLayoutBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    init {
        // 기본 Behavior 의 콜백 필드 `o` 를 EmptyOffsetListener 로 교체합니다.
        o = EmptyOffsetListener()
    }
}
