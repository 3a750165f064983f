package net.daum.android.daum.home.viewmodel

/**
 * 오디오 출력 장치가 변경 되었을때 전달하는 이벤트 입니다.
 */
object AudioBecomingNoisyEvent
