/*
 * Resolves a SchieleRepository from the kodi DI registry each time it is invoked, passing the
 * stored Parameter to the provider registered for that class.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.kodi.DI
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.sis.data.repository.SchieleRepository

class InjectSchieleRepository(
  private val ptr: Parameter
) : Function0<SchieleRepository> {
    override operator fun invoke(): SchieleRepository {
    val mp = DI.dependencies()
    // No result is cached, and an absent provider or a value of the wrong type throws
    // ProviderNotFoundException.
    return mp[SchieleRepository::class]?.provide(ptr) as? SchieleRepository ?: throw ProviderNotFoundException(SchieleRepository::class, mp)
  }
}
