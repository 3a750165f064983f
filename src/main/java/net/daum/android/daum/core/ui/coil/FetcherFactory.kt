/*
 * Extends Coil's Fetcher.Factory with a hook that adds fetchers to a registry builder.
 */
package net.daum.android.daum.core.ui.coil

import coil.ComponentRegistry
import coil.fetch.Fetcher

internal interface FetcherFactory<T : Any> : Fetcher.Factory<T> {
    /**
     * 새로운 Fetcher 를 등록합니다.
     */
    fun registerFetchers(builder: ComponentRegistry.Builder)
}
