package net.daum.android.daum.suggest

/**
 * 웹 Suggest 소스를 표시하는 마커 인터페이스
 */
interface WebSuggest
