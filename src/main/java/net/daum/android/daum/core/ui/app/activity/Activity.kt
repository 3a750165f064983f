package net.daum.android.daum.core.ui.app.activity

import androidx.fragment.app.FragmentActivity

/**
 * 액티비티 종료 또는 파괴 여부를 확인한다.
 *
 * @return 종료 중이거나 파괴된 경우 true, 그 외 false
 */
fun FragmentActivity.isActivityFinishedOrDestroyed(): Boolean {
    // Returns true once finish() has been called, even before onDestroy runs.
    return isFinishing || isDestroyed
}
