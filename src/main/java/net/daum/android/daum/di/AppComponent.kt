/*
 * Root singleton-scoped Dagger graph that injects DaumApplication using
 * AndroidSupportInjectionModule and AppModule. Its factory binds the given Context and Application
 * as instances, so any binding can request either without a module providing them.
 */
package net.daum.android.daum.di

import android.app.Application
import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import net.daum.android.daum.DaumApplication

@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class,
        AppModule::class
    ]
)
interface AppComponent : AndroidInjector<DaumApplication> {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context, @BindsInstance application: Application): AppComponent
    }
}
