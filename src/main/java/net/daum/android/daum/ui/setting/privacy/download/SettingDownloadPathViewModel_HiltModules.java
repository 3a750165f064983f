package net.daum.android.daum.ui.setting.privacy.download;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to SettingDownloadPathViewModel; both install into the
 * SingletonComponent and are empty.
 */
@OriginatingElement(
		topLevelClass = SettingDownloadPathViewModel.class
)
public final class SettingDownloadPathViewModel_HiltModules {
	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public static final class KeyModule {
	}
}
