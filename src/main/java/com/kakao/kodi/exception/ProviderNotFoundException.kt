package com.kakao.kodi.exception

import kotlin.reflect.KClass

/**
 * [Module]에 등록되지 않은 Key에 대한 주입을 요청시 발생하는 예외
 * <br> Exception thrown when requesting an injection for an unregistered key in [Module].
 * @param target 조회를 요청한 Key
 * <br> Key that requested to look up.
 * @param map 프로바이더 맵
 * <br> Providers map
 */
class ProviderNotFoundException(target: KClass<*>, map: LinkedHashMap<KClass<*>, *>) : RuntimeException(
    StringBuilder("not found ")
        .append(target.qualifiedName)
        .append(" in DI map(")
        .append(map.keys.map { it.qualifiedName }.joinToString(","))
        .append(')')
        .toString(),
)
