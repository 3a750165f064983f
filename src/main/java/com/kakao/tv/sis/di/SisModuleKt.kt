package com.kakao.tv.sis.di

import com.kakao.kodi.Module
import com.kakao.tv.sis.data.repository.SchieleRepository
import com.kakao.tv.sis.data.repository.SchieleRepositoryImpl

/**
 * The repository that the SIS viewer (SisBridgeViewModel) looks up in the DI container: the
 * SchieleRepository line of [networkModule], whose comment and emoticon repositories (the original
 * viewer's) are not in the build yet. Once networkModule compiles, it is loaded instead and this
 * file goes.
 */
val sisModule = Module {
    register(singleProviders, SchieleRepository::class) { SchieleRepositoryImpl() }
}
