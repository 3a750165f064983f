/*
 * Implements FavoriteItemViewModel.Factory by calling the FavoriteItemViewModel constructor
 * directly with the favorite and the weakly held navigator, adding no state or dependencies.
 */
package net.daum.android.daum

import java.lang.ref.WeakReference
import net.daum.android.daum.sidemenuv2.SideMenuNavigator
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem
import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel

class DaggerDaumApplicationFavoriteItemViewModelFactory : FavoriteItemViewModel.Factory {
    override fun create(favorite: FavoriteItem, navigator: WeakReference<SideMenuNavigator>): FavoriteItemViewModel {
        return FavoriteItemViewModel(favorite, navigator)
    }
}
