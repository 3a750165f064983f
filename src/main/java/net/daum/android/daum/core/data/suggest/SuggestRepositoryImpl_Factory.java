package net.daum.android.daum.core.data.suggest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SuggestRepositoryImpl. Being final, it cannot be subclassed to change what
 * get supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SuggestRepositoryImpl_Factory implements Factory<SuggestRepositoryImpl> {
    @Override
    public final SuggestRepositoryImpl get() {
        throw null;
    }
}
