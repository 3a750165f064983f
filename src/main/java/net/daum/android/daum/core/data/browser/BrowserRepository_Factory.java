package net.daum.android.daum.core.data.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BrowserRepository, which has no Impl suffix, unlike the other repository
 * factories here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrowserRepository_Factory implements Factory<BrowserRepository> {
    @Override
    public final BrowserRepository get() {
        throw null;
    }
}
