package com.kakao.kodi.exception

/**
 * 주입 시 [Parameter]가 필요한 대상에서 발생하는 예외
 * <br> Exception for the injection targets that need parameter.
 */
class ParameterNotFoundException(message: String) : RuntimeException(message)
