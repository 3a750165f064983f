/*
 * Module-less Dagger component that builds a ServiceItemViewModel from the Service and navigator
 * bound through its factory. The navigator is held in a WeakReference, so the view model can reach
 * it without keeping it alive.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference
import net.daum.android.daum.sidemenuv2.SideMenuNavigator
import net.daum.android.daum.sidemenuv2.entity.Service
import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel

@Component(modules = arrayOf())
interface ServiceItemViewModelComponent {

    fun serviceItemViewModel(): ServiceItemViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance service: Service,
                   @BindsInstance navigator: WeakReference<SideMenuNavigator>
        ): ServiceItemViewModelComponent
    }

}
