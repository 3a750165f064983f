package net.daum.android.daum.core.data.bookmark;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BookMarkRepositoryImpl. Being final, it cannot be subclassed to change what
 * get supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BookMarkRepositoryImpl_Factory implements Factory<BookMarkRepositoryImpl> {
    @Override
    public final BookMarkRepositoryImpl get() {
        throw null;
    }
}
