package com.kakao.kodi

/**
 * 매번 요청시마다 Key에 매핑된 팩토리를 호출하여 제공하는 Provider
 * <br> Provider made by factory, return new instance every time requested with factory.
 * @param factory [Parameter]를 받아 새로운 [T]를 반환하는 팩토리 함수
 * <br> A factory method that takes a [Parameter] to create new [T] instance.
 */
internal class FactoryProvider<T>(private val factory: (Parameter) -> T) : Provider<T> {

    /**
     * 주입하고자 하는 인스턴스 타입
     * <br> Class of instance to inject
     * @param parameter [Parameter] 인젝션 시 제공할 쿼리 파라미터
     * <br> Query parameter to provide when injection
     * @return [T] 새로 생성한 인스턴스
     * <br> Newly created instance
     * */
    override fun provide(parameter: Parameter): T {
        // The factory runs again on every call and nothing is cached, so two requests return two
        // separate instances.
        return factory(parameter)
    }
}
