/*
 * Entry-point interface in Hilt's FragmentComponent for BrowserMenuDialogFragment; it declares no
 * inject method, so the fragment receives no fields through it.
 */
package net.daum.android.daum.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BrowserMenuDialogFragment.class)
@GeneratedEntryPoint
public interface BrowserMenuDialogFragment_GeneratedInjector {
}
