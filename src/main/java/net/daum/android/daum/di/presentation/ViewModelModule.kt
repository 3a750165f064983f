/*
 * Dagger module that makes ViewModelFactory the instance handed to anything requesting
 * ViewModelProvider.Factory.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Suppress("unused")
@Module
abstract class ViewModelModule {
    /** Binds viewModelFactory. */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
