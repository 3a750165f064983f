package net.daum.android.daum.core.data.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PushRepositoryImpl. The unchecked and raw-type warnings are suppressed for
 * the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
    @Override
    public final PushRepositoryImpl get() {
        throw null;
    }
}
