package net.daum.android.daum.ui.setting.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SettingMainViewModel, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingMainViewModel_Factory implements Factory<SettingMainViewModel> {
	@Override
	public SettingMainViewModel get() {
		throw null;
	}
}
