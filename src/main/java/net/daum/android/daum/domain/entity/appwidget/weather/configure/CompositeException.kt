package net.daum.android.daum.domain.entity.appwidget.weather.configure

/**
 * 복합 예외를 처리하기 위한 커스텀 예외 클래스
 */
class CompositeException(
    val exceptions: List<Throwable>
) : Exception("${exceptions.size} exceptions occurred")
