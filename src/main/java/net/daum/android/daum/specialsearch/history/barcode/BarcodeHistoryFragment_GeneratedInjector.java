/*
 * Hilt entry point installed in the fragment component, declaring one inject method that takes a
 * BarcodeHistoryFragment whose members the component fills.
 */
package net.daum.android.daum.specialsearch.history.barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BarcodeHistoryFragment.class
)
public interface BarcodeHistoryFragment_GeneratedInjector {
  void inject(BarcodeHistoryFragment barcodeHistoryFragment);
}
