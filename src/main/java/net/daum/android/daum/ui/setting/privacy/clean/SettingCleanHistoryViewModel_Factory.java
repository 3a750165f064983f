package net.daum.android.daum.ui.setting.privacy.clean;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger factory for SettingCleanHistoryViewModel, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingCleanHistoryViewModel_Factory implements Factory<SettingCleanHistoryViewModel> {
	@Override
	public SettingCleanHistoryViewModel get() {
		throw null;
	}
}
