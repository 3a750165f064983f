package com.kakao.kodi

import com.kakao.kodi.exception.ProviderNotFoundException
import kotlin.reflect.KClass

/**
 * The container that initWithModules fills: one provider per key class.
 */
object DI {

    internal lateinit var providerMap: LinkedHashMap<KClass<*>, Provider<*>>

    internal val providers: LinkedHashMap<KClass<*>, Provider<*>>
        get() = providerMap

    internal fun dependencies(): LinkedHashMap<KClass<*>, Provider<*>> = providerMap
}

/**
 * Resolves [T] from [DI] on first access, handing [values] to its provider; an unregistered key
 * throws ProviderNotFoundException.
 */
internal inline fun <reified T : Any> inject(vararg values: Any): Lazy<T> {
    val parameter = Parameter(*values)
    return lazy {
        val providers = DI.providers
        providers[T::class]?.provide(parameter) as? T
            ?: throw ProviderNotFoundException(T::class, providers)
    }
}
