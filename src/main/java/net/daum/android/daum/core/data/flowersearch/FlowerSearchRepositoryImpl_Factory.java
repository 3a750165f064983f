package net.daum.android.daum.core.data.flowersearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FlowerSearchRepositoryImpl. The unchecked and raw-type warnings are
 * suppressed at class level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FlowerSearchRepositoryImpl_Factory implements Factory<FlowerSearchRepositoryImpl> {
    @Override
    public final FlowerSearchRepositoryImpl get() {
        throw null;
    }
}
