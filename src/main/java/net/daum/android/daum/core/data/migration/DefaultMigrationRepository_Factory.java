package net.daum.android.daum.core.data.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DefaultMigrationRepository. Being final, it cannot be subclassed to change
 * what get supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DefaultMigrationRepository_Factory implements Factory<DefaultMigrationRepository> {
    @Override
    public final DefaultMigrationRepository get() {
        throw null;
    }
}
