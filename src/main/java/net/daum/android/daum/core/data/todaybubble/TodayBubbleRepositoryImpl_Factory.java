package net.daum.android.daum.core.data.todaybubble;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for TodayBubbleRepositoryImpl. The unchecked and raw-type warnings are suppressed
 * for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TodayBubbleRepositoryImpl_Factory implements Factory<TodayBubbleRepositoryImpl> {
    @Override
    public final TodayBubbleRepositoryImpl get() {
        throw null;
    }
}
