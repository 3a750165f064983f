package net.daum.android.daum.ui.setting.appinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SettingAppInfoViewModel, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingAppInfoViewModel_Factory implements Factory<SettingAppInfoViewModel> {
	@Override
	public SettingAppInfoViewModel get() {
		throw null;
	}
}
