package net.daum.android.daum.core.common.utils.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AppLocationImpl. It is final, so how instances are supplied cannot be
 * overridden.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppLocationImpl_Factory implements Factory<AppLocationImpl> {
    @Override
    public final AppLocationImpl get() {
        throw null;
    }
}
