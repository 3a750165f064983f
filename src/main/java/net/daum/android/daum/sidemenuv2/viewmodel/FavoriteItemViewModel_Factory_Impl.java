/*
 * Implements FavoriteItemViewModel.Factory, the interface type SideMenuViewModel receives, but its
 * create method returns no view model and always ends by throwing a NullPointerException.
 */
package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;

import java.lang.ref.WeakReference;

import net.daum.android.daum.sidemenuv2.SideMenuNavigator;
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteItemViewModel_Factory_Impl implements FavoriteItemViewModel.Factory {
  @Override
  public final FavoriteItemViewModel create(FavoriteItem favoriteItem,
      WeakReference<SideMenuNavigator> navigator) {
    throw null;
  }
}
