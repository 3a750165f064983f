package com.kakao.tv.shortform.di

import com.kakao.kodi.DI
import com.kakao.kodi.Module
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ParameterNotFoundException
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.comment.CommentManager
import com.kakao.tv.shortform.data.repository.CommentRepository
import com.kakao.tv.shortform.data.repository.CommentRepositoryImpl
import com.kakao.tv.shortform.data.repository.ShortsRepository
import com.kakao.tv.shortform.data.repository.ShortsRepositoryImpl
import com.kakao.tv.shortform.data.usecase.SequenceByVideoIdUseCase
import com.kakao.tv.shortform.data.usecase.ShortsByUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The short-form providers that its view models and paging look up in [DI].
 */
val shortFormModule = Module {
    register(singleProviders, ShortsRepository::class) { ShortsRepositoryImpl() }

    register(providers, ShortsByUseCase::class) {
        val providers = DI.providers
        // This resolves through the ShortsRepository registration above.
        val repository = providers[ShortsRepository::class]?.provide(Parameter.empty) as? ShortsRepository
            ?: throw ProviderNotFoundException(ShortsRepository::class, providers)
        ShortsByUseCase(repository)
    }

    register(providers, SequenceByVideoIdUseCase::class) { SequenceByVideoIdUseCase() }

    // The comment sheet's repository, on the caller's scope (CommentViewModel passes its CoroutineScope); the
    // comment server's CommentManager comes from the SDK's network module.
    register(providers, CommentRepository::class) { param ->
        for ((index, value) in param.values.withIndex()) {
            if (!param.indices.contains(index) && value is CoroutineScope) {
                param.indices.add(index)
                val providers = DI.providers
                val manager = providers[CommentManager::class]?.provide(Parameter.empty) as? CommentManager
                    ?: throw ProviderNotFoundException(CommentManager::class, providers)
                return@register CommentRepositoryImpl(value, manager)
            }
        }
        throw ParameterNotFoundException("not found " + CoroutineScope::class.simpleName)
    }
}
