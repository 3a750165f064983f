package net.daum.android.daum.core.data.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for HomeDataSettingsRepositoryImpl. The unchecked and raw-type warnings are
 * suppressed for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeDataSettingsRepositoryImpl_Factory implements Factory<HomeDataSettingsRepositoryImpl> {
    @Override
    public final HomeDataSettingsRepositoryImpl get() {
        throw null;
    }
}
