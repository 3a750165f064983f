package net.daum.android.daum.core.data.zzim;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ZzimRepositoryImpl. Being final, it cannot be subclassed to change what get
 * supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ZzimRepositoryImpl_Factory implements Factory<ZzimRepositoryImpl> {
    @Override
    public final ZzimRepositoryImpl get() {
        throw null;
    }
}
