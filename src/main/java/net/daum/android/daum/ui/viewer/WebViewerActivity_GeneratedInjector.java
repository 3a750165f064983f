/*
 * Empty entry point installed in the activity component; the component implementing it is what
 * lets Hilt_WebViewerActivity.inject() cast generatedComponent() to this type.
 */
package net.daum.android.daum.ui.viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewerActivity_GeneratedInjector {
}
