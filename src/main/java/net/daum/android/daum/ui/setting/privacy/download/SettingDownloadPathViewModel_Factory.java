package net.daum.android.daum.ui.setting.privacy.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger factory for SettingDownloadPathViewModel, declared with no qualifier and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingDownloadPathViewModel_Factory implements Factory<SettingDownloadPathViewModel> {
	@Override
	public SettingDownloadPathViewModel get() {
		throw null;
	}
}
