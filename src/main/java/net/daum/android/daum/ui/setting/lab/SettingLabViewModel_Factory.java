package net.daum.android.daum.ui.setting.lab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SettingLabViewModel, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingLabViewModel_Factory implements Factory<SettingLabViewModel> {
	@Override
	public SettingLabViewModel get() {
		throw null;
	}
}
