/*
 * Builds ServiceItemViewModel objects from a Service item and a weak SideMenuNavigator reference
 * supplied by the caller; with no providers it keeps no state and is handed out as one shared
 * instance.
 */
package net.daum.android.daum.sidemenuv2.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.ref.WeakReference;
import net.daum.android.daum.sidemenuv2.SideMenuNavigator;
import net.daum.android.daum.sidemenuv2.entity.Service;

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
public final class ServiceItemViewModel_Factory {
  public ServiceItemViewModel get(Service item, WeakReference<SideMenuNavigator> navigator) {
    // Delegates to newInstance without altering the arguments.
    return newInstance(item, navigator);
  }

  public static ServiceItemViewModel_Factory create() {
    // Lazy holder idiom: the JVM initializes InstanceHolder once, on first access, so no locking
    // is needed.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceItemViewModel newInstance(Service item,
      WeakReference<SideMenuNavigator> navigator) {
    return new ServiceItemViewModel(item, navigator);
  }

  private static final class InstanceHolder {
    static final ServiceItemViewModel_Factory INSTANCE = new ServiceItemViewModel_Factory();
  }
}
