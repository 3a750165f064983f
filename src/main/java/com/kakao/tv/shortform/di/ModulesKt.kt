package com.kakao.tv.shortform.di

import com.kakao.kodi.DI
import com.kakao.kodi.Module
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.shortform.data.repository.ShortsRepository
import com.kakao.tv.shortform.data.repository.ShortsRepositoryImpl
import com.kakao.tv.shortform.data.usecase.SequenceByVideoIdUseCase
import com.kakao.tv.shortform.data.usecase.ShortsByUseCase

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
}
