package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.delay

/**
 * 뱃지 깜빡임 애니메이션 루프
 */
internal suspend fun badgeBlinkLoop(
    isBadgeVisible: Boolean,
    items: ItemList2,
    context: Context,
    effectBadgeBlinkRepeatCount: Int,
    blinkState: ValueHolder<SequentialRollingState>
) {
    // 뱃지가 표시되지 않음
    if (!isBadgeVisible) return

    // 뱃지 아이템이 2개 이상일 때만 동작
    if (items.items.size <= 1) return

    // 접근성 서비스가 켜져있으면 애니메이션 방지
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
        as? AccessibilityManager

    // Any enabled accessibility service turns the blinking off entirely. A missing manager counts
    // as disabled.
    if (am?.isEnabled == true) {
        return
    }

    // This loop never ends by itself. It stops only when the calling coroutine is cancelled during
    // a delay.
    while (true) {
        // 현재 애니메이션된 인덱스 + 1부터 시작
        for (i in (blinkState.value.animatedUpTo + 1) until effectBadgeBlinkRepeatCount) {
            // 0.6초 대기 후 현재 인덱스까지 애니메이션 반영
            delay(600)
            // Each step takes 1.85 s. With a count of 3, one cycle is steps 0, 1 and 2, about 5.55
            // s.
            blinkState.value = SequentialRollingState(
                index = blinkState.value.index,
                animatedUpTo = i
            )

            // 다음 반복 전 1.25초 대기
            delay(1250)
        }

        // 한 사이클 완료, 다음 인덱스로 넘어가며 초기화
        blinkState.value = SequentialRollingState(
            index = blinkState.value.index + 1,
            animatedUpTo = -1
        )
    }
}
