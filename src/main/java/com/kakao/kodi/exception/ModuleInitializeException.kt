package com.kakao.kodi.exception

/**
 * 모듈 초기화 실패 시 발생하는 예외
 * <br> Exception thrown when module initialization failed.
 */
class ModuleInitializeException(message: String) : RuntimeException(message)
