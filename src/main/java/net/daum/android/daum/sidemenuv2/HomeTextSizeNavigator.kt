package net.daum.android.daum.sidemenuv2

/**
 * 메인 텍스트 설정 네비게이터
 */
interface HomeTextSizeNavigator {
}
