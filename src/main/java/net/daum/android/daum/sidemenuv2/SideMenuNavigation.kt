package net.daum.android.daum.sidemenuv2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 사이드메뉴 화면 네비게이터
 */
interface SideMenuNavigation {
    /**
     * 로그인 페이지 열기
     */
    fun openLogin(activity: FragmentActivity?)

    /**
     * 프래그먼트 열기
     */
    fun openFragment(fragment: Fragment?)

    /**
     *  로그인 이후 작업
     */
    fun navigateAfter(activity: FragmentActivity?, action: () -> Unit)

    /**
     *  시스템세팅 열기
     */
    fun openSettings(activity: FragmentActivity)
}
