package net.daum.android.daum.ui.setting.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SettingDisplayViewModel, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingDisplayViewModel_Factory implements Factory<SettingDisplayViewModel> {
	@Override
	public SettingDisplayViewModel get() {
		throw null;
	}
}
