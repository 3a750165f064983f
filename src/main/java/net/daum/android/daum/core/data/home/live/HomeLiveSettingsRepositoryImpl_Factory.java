package net.daum.android.daum.core.data.home.live;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for HomeLiveSettingsRepositoryImpl. The unchecked and raw-type warnings are
 * suppressed at class level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeLiveSettingsRepositoryImpl_Factory implements Factory<HomeLiveSettingsRepositoryImpl> {
    @Override
    public final HomeLiveSettingsRepositoryImpl get() {
        throw null;
    }
}
