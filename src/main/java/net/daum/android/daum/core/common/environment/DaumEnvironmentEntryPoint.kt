/*
 * Hilt entry point that exposes the singleton-component DaumEnvironment to code that cannot use
 * constructor injection.
 */
package net.daum.android.daum.core.common.environment

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface DaumEnvironmentEntryPoint {
    fun daumEnvironment(): DaumEnvironment
}
