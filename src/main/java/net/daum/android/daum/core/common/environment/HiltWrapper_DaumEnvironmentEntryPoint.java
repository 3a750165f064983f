package net.daum.android.daum.core.common.environment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt entry point that exposes the DaumEnvironmentEntryPoint methods to code that Hilt does not
 * inject.
 */
@EntryPoint
@InstallIn
@OriginatingElement
public interface HiltWrapper_DaumEnvironmentEntryPoint extends DaumEnvironmentEntryPoint {
}
