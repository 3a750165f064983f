package com.kakao.kodi.extension

import android.content.Context
import com.kakao.kodi.DI
import com.kakao.kodi.FactoryProvider
import com.kakao.kodi.Module

/**
 * [modules]를 한번에 초기화하고 [Context]를 제공하는 메서드
 * <br> A method that initializes modules at once and provides [Context].
 * @param g 제공할 컨텍스트
 * <br> Context to provide.
 * @param modules 초기화할 모듈
 * <br> Module to initialize.
 */
fun DI.initWithModules(
    g: Context,
    vararg modules: Module,
) {
    // The Context module goes first. The duplicate check is per module, so a later module that
    // registers Context::class replaces this entry.
    val allModules = arrayOf(
        Module {
            register(singleProviders, Context::class) { g }
        },
        *modules,
    )
    // Create the provider map on first initialization
    try {
        DI.providerMap
    } catch (e: UninitializedPropertyAccessException) {
        DI.providerMap = LinkedHashMap()
    }
    val providerMap = DI.providerMap
    for (module in allModules) {
        // Single providers are also wrapped in FactoryProvider, so their factory runs on every
        // request.
        providerMap.putAll(module.singleProviders.map { (key, value) -> key to FactoryProvider(value) })
        providerMap.putAll(module.providers.map { (key, value) -> key to FactoryProvider(value) })
    }
}
