/*
 * Entry-point interface installed in Hilt's ActivityComponent; Hilt_BarcodeDirectInputActivity
 * casts its component to this type and calls inject to fill the activity's fields.
 */
package net.daum.android.daum.barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BarcodeDirectInputActivity.class)
@GeneratedEntryPoint
public interface BarcodeDirectInputActivity_GeneratedInjector {
  void inject(BarcodeDirectInputActivity barcodeDirectInputActivity);
}
