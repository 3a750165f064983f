package net.daum.android.daum.core.data.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BrowserSettingsRepositoryImpl. The unchecked and raw-type warnings are
 * suppressed for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrowserSettingsRepositoryImpl_Factory implements Factory<BrowserSettingsRepositoryImpl> {
    @Override
    public final BrowserSettingsRepositoryImpl get() {
        throw null;
    }
}
