/*
 * Resolves a Context from the kodi DI registry on every invoke, handing the stored Parameter to
 * the registered provider, with no caching.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.content.Context
import com.kakao.kodi.DI
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ProviderNotFoundException

class InjectContext(
  private val ptr: Parameter
) : Function0<Context> {
  override operator fun invoke(): Context {
    val mp = DI.dependencies()
    // A missing provider and a provided value that is not a Context both end in
    // ProviderNotFoundException.
    return mp[Context::class]?.provide(ptr) as? Context ?: throw ProviderNotFoundException(
        Context::class, mp)
  }
}
