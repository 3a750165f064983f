package net.daum.android.daum.core.data.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserRepositoryImpl. The unchecked and raw-type warnings are suppressed at
 * class level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
    @Override
    public final UserRepositoryImpl get() {
        throw null;
    }
}
