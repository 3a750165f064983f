/*
 * Entry point installed in Hilt's FragmentComponent; its single inject method is how
 * SideMenuFragment gets its fields, such as navigation, filled.
 */
package net.daum.android.daum.sidemenuv2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SideMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface SideMenuFragment_GeneratedInjector {
  void inject(SideMenuFragment sideMenuFragment);
}
