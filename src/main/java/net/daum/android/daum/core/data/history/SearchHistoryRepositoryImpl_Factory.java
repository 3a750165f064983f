package net.daum.android.daum.core.data.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SearchHistoryRepositoryImpl. Being final, it cannot be subclassed to change
 * what get supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchHistoryRepositoryImpl_Factory implements Factory<SearchHistoryRepositoryImpl> {
    @Override
    public final SearchHistoryRepositoryImpl get() {
        throw null;
    }
}
