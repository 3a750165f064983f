/*
 * Module-less Dagger component that builds a FavoriteItemViewModel from the FavoriteItem and
 * navigator bound through its factory. The navigator arrives as a WeakReference, so the view model
 * can reach it without keeping it alive.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Component
import java.lang.ref.WeakReference
import net.daum.android.daum.sidemenuv2.SideMenuNavigator
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem
import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel

@Component(modules = arrayOf())
interface FavoriteItemViewModelComponent {

    fun favoriteItemViewModel(): FavoriteItemViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance favoriteItem: FavoriteItem,
                   @BindsInstance navigator: WeakReference<SideMenuNavigator>
        ): FavoriteItemViewModelComponent
    }

}
