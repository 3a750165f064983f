package net.daum.android.daum.core.data.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BrowserHistoryRepositoryImpl. The unchecked and raw-type warnings are
 * suppressed at class level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrowserHistoryRepositoryImpl_Factory implements Factory<BrowserHistoryRepositoryImpl> {
    @Override
    public final BrowserHistoryRepositoryImpl get() {
        throw null;
    }
}
