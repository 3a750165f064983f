package com.kakao.kodi

import com.kakao.kodi.exception.ModuleInitializeException
import kotlin.reflect.KClass

/**
 * Provider등을 정의해 [DI]로 전달하기 위한 모듈 클래스
 * <br> Module class to pass providers to [DI]
 * @property initialize 모듈 초기화 방식을 정의하는 람다
 * <br> Lambda to define how to initialize each modules.
 */
class Module(initialize: Module.() -> Unit) {

    /**
     * Class가 Key이고 [Provider] Factory가 Value인 쌍의 리스트
     * <br> List of pairs with Class as key and [Provider] Factory as value.
     */
    internal val providers = mutableListOf<Pair<KClass<*>, (Parameter) -> Any>>()

    /**
     * [DI] 초기화 시 등록할 싱글톤 프로바이더 리스트
     * <br> List of singleton providers to register with [DI].
     */
    internal val singleProviders = mutableListOf<Pair<KClass<*>, (Parameter) -> Any>>()

    /**
     * 중복 등록 체크를 위해 등록된 키를 추적하는 Set
     * <br> Set of registered keys to check duplication.
     */
    private val keys = mutableSetOf<KClass<*>>()

    /**
     * Property initializers run first, so providers, singleProviders and keys already exist when
     * initialize() calls register.
     */
    init {
        initialize()
    }

    /**
     * 프로바이더 풀에 의존성을 등록하는 메소드
     * <br> Method that registers a dependency to a provider pool.
     * @param target 프로바이더 풀 [providers] 또는 [singleProviders]
     * <br> Provider pool [providers] or [singleProviders].
     * @param key 등록할 의존성의 키
     * <br> Key of dependency to register.
     * @param value 인스턴스를 반환하는 팩토리
     * <br> Factory that returns an instance
     */
    internal fun register(
        target: MutableList<Pair<KClass<*>, (Parameter) -> Any>>,
        key: KClass<*>,
        value: (Parameter) -> Any,
    ) {
        // One key set covers both pools, so a key can sit in only one of providers or
        // singleProviders within a module.
        if (keys.contains(key)) {
            throw ModuleInitializeException("Key(${key.qualifiedName}) is already exist in provider map")
        } else {
            keys.add(key)
            target.add(key to value)
        }
    }
}
