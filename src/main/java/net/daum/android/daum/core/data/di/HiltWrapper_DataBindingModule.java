package net.daum.android.daum.core.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty Dagger module that declares no bindings itself; only its Hilt install annotation matters.
 */
@InstallIn
@OriginatingElement
@dagger.Module
public final class HiltWrapper_DataBindingModule {
}
