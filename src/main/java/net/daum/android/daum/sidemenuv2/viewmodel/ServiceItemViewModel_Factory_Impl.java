/*
 * Implements ServiceItemViewModel.Factory, which SideMenuViewModel takes as a dependency, yet
 * create builds nothing and always throws a NullPointerException through throw null.
 */
package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;

import java.lang.ref.WeakReference;

import net.daum.android.daum.sidemenuv2.SideMenuNavigator;
import net.daum.android.daum.sidemenuv2.entity.Service;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceItemViewModel_Factory_Impl implements ServiceItemViewModel.Factory {
  @Override
  public final ServiceItemViewModel create(Service service, WeakReference<SideMenuNavigator> navigator) {
    throw null;
  }
}
