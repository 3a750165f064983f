package net.daum.android.daum.core.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NetworkManagerImpl. The suppressed warnings cover unchecked and raw-type use.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
    @Override
    public final NetworkManagerImpl get() {
        throw null;
    }
}
