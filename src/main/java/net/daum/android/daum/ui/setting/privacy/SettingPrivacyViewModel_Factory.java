package net.daum.android.daum.ui.setting.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SettingPrivacyViewModel, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingPrivacyViewModel_Factory implements Factory<SettingPrivacyViewModel> {
	@Override
	public SettingPrivacyViewModel get() {
		throw null;
	}
}
