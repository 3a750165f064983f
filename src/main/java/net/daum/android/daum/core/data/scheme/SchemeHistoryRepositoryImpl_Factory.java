package net.daum.android.daum.core.data.scheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SchemeHistoryRepositoryImpl. The unchecked and raw-type warnings are
 * suppressed at class level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SchemeHistoryRepositoryImpl_Factory implements Factory<SchemeHistoryRepositoryImpl> {
    @Override
    public final SchemeHistoryRepositoryImpl get() {
        throw null;
    }
}
