/*
 * Declares how the fragment-scoped Hilt component fills the injected fields of a
 * BarcodeCaptureFragment.
 */
package net.daum.android.daum.specialsearch.barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarcodeCaptureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BarcodeCaptureFragment_GeneratedInjector {
  /**
   * Receives the fragment instance and sets its addCodeHistoryUseCase field, the same field that
   * BarcodeCaptureFragment_MembersInjector writes.
   */
  void inject(BarcodeCaptureFragment barcodeCaptureFragment);
}
