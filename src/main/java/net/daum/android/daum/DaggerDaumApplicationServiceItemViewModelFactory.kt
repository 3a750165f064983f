/*
 * Implements ServiceItemViewModel.Factory by passing the service and the weakly held side-menu
 * navigator straight to the ServiceItemViewModel constructor, keeping no state.
 */
package net.daum.android.daum

import java.lang.ref.WeakReference
import net.daum.android.daum.sidemenuv2.SideMenuNavigator
import net.daum.android.daum.sidemenuv2.entity.Service
import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel

class DaggerDaumApplicationServiceItemViewModelFactory : ServiceItemViewModel.Factory {
    override fun create(service: Service, navigator: WeakReference<SideMenuNavigator>): ServiceItemViewModel {
        return ServiceItemViewModel(service, navigator)
    }
}
