package net.daum.android.daum.ui.setting.appinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to SettingAppInfoViewModel; both install into the
 * SingletonComponent and are empty.
 */
@OriginatingElement(
		topLevelClass = SettingAppInfoViewModel.class
)
public final class SettingAppInfoViewModel_HiltModules {
	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public abstract static class BindsModule {
	}

	@dagger.Module
	@InstallIn({dagger.hilt.components.SingletonComponent.class})
	public static final class KeyModule {
	}
}
