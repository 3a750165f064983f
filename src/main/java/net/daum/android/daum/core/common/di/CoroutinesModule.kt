/*
 * Supplies coroutine dispatchers under four qualifiers, plus two process-wide scopes built from
 * them. Each scope is a singleton that combines a SupervisorJob with the default or the main
 * dispatcher. Work launched in these scopes is therefore not tied to any screen, and one failing
 * child leaves its siblings running.
 */
package net.daum.android.daum.core.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
class CoroutinesModule {

    /**
     * This binding is left unscoped because each call returns the same shared Dispatchers object
     * anyway.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs a block at once when the caller is already on the main thread, instead
     * of posting it.
     */
    @Provides
    @MainImmediateDispatcher
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * Lives as long as the process. SupervisorJob keeps one failed child from cancelling the rest.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun provideApplicationScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Has the same shape as the application scope but uses Dispatchers.Main, for work that must
     * touch the UI.
     */
    @Provides
    @Singleton
    @ApplicationMainScope
    fun provideApplicationMainScope(@MainDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}
