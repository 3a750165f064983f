/*
 * Hilt module with no bindings, installed in the singleton component and linked back to
 * FileMimeTypeWorker.
 */
package net.daum.android.daum.download;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FileMimeTypeWorker.class
)
public interface FileMimeTypeWorker_HiltModule {}
