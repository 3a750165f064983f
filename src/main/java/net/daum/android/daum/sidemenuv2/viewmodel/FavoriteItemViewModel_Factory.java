/*
 * Builds FavoriteItemViewModel objects from arguments given at call time, a FavoriteItem and a
 * weak reference to a SideMenuNavigator, rather than from providers. Because of that it holds no
 * state, and one lazily created instance is shared.
 */
package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.ref.WeakReference;
import net.daum.android.daum.sidemenuv2.SideMenuNavigator;
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FavoriteItemViewModel_Factory {
  // The arguments pass straight to the constructor unchanged.
  public FavoriteItemViewModel get(FavoriteItem item, WeakReference<SideMenuNavigator> navigator) {
    return newInstance(item, navigator);
  }

  public static FavoriteItemViewModel_Factory create() {
    // The holder class is initialized on first access, which gives a single instance without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteItemViewModel newInstance(FavoriteItem item,
      WeakReference<SideMenuNavigator> navigator) {
    return new FavoriteItemViewModel(item, navigator);
  }

  private static final class InstanceHolder {
    static final FavoriteItemViewModel_Factory INSTANCE = new FavoriteItemViewModel_Factory();
  }
}
