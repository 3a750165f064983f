package com.kakao.kodi

/**
 * DI에 등록하는 생성자를 처리하는 프로바이더
 */
internal interface Provider<T> {

    /**
     * 주입하고자 하는 인스턴스 타입
     * <br> Class of instance to inject
     * @param parameter [Parameter] 인젝션 시 제공할 쿼리 파라미터
     * <br> Query parameter to provide when injection
     * @return [T] 새로 생성한 인스턴스
     * <br> Newly created instance
     * */
    fun provide(parameter: Parameter): T
}
