/*
 * Registers providers for comment handling and for the emoticon and Schiele repositories in one
 * Module, each under singleProviders. The comment manager and the comment repository look up their
 * Context in DI.providers only at the moment they are built. The repository also looks up the
 * comment manager there. Those providers must therefore be registered before either one is
 * requested. The comment repository also needs a CoroutineScope passed in its Parameter.
 */
package com.kakao.tv.sis.di

import android.content.Context
import com.kakao.kodi.DI
import com.kakao.kodi.Module
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ParameterNotFoundException
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.comment.CommentManager
import com.kakao.tv.comment.CommentManagerHelper
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.sis.data.repository.CommentRepository
import com.kakao.tv.sis.data.repository.CommentRepositoryImpl
import com.kakao.tv.sis.data.repository.EmoticonRepository
import com.kakao.tv.sis.data.repository.EmoticonRepositoryImpl
import com.kakao.tv.sis.data.repository.SchieleRepository
import com.kakao.tv.sis.data.repository.SchieleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

val networkModule = Module {
    register(singleProviders, CommentManager::class) {
        val providers = DI.providers
        // A missing Context provider, or one that yields something other than a Context, ends in
        // ProviderNotFoundException instead of a null.
        val context = providers[Context::class]?.provide(Parameter.empty) as? Context
            ?: throw ProviderNotFoundException(Context::class, providers)
        CommentManagerHelper.create(context, KakaoTVSDK.config.phase.code)
    }

    register(singleProviders, CommentRepository::class) { param ->
        // Takes the first CoroutineScope argument that has not been consumed yet
        for ((index, value) in param.values.withIndex()) {
            // indices records argument positions that are already used. With values [scopeA,
            // scopeB] and indices {0}, this picks scopeB at index 1 and then adds 1.
            if (!param.indices.contains(index) && value is CoroutineScope) {
                param.indices.add(index)
                val providers = DI.providers
                val context = providers[Context::class]?.provide(Parameter.empty) as? Context
                    ?: throw ProviderNotFoundException(Context::class, providers)
                val managerProviders = DI.providers
                val manager = managerProviders[CommentManager::class]?.provide(Parameter.empty) as? CommentManager
                    ?: throw ProviderNotFoundException(CommentManager::class, managerProviders)
                return@register CommentRepositoryImpl(value, context, manager)
            }
        }
        // Reached when no unused CoroutineScope remains, and also when the Parameter has no values
        // at all.
        throw ParameterNotFoundException("not found " + CoroutineScope::class.simpleName)
    }

    register(singleProviders, EmoticonRepository::class) { EmoticonRepositoryImpl() }

    register(singleProviders, SchieleRepository::class) { SchieleRepositoryImpl() }
}
